// Stands in for Material's side sheet behavior, in the shortened form the copied pieces use.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import dragging.DragHelper;

public class SideSheetBehavior {
    /** The sheet's state; 2 is settling. */
    public int a_10;
    /** The sheet's view. */
    public WeakReference<View> a_6;
    /** Moves the sheet while it settles. */
    public DragHelper a_7;

    /** Commits a state. */
    public void s(int state) {
        a_10 = state;
    }

    /** Follows a settle toward the state held in a. */
    public static class c_2 {
        public final SideSheetBehavior this$0;
        /** The state being settled to. */
        public int a;
        /** Whether a settle step is already posted. */
        public boolean a_6;

        public c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        /** Settles toward state, posting a step on the sheet's view unless one is posted. */
        public void a(int state) {
            View view = this$0.a_6 == null ? null : this$0.a_6.get();
            if (view == null) {
                return;
            }
            a = state;
            if (!a_6) {
                view.postOnAnimation(new app.analytics.dispatch.DispatchRunnable(this, 1));
                a_6 = true;
            }
        }
    }
}
