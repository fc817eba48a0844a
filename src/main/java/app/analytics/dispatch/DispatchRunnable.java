/*
 * Runnable that routes on kind. Kind 0 passes target, cast to a_2, to a_2.b0. Any other kind casts
 * target to SideSheetBehavior.c_2 and calls settleCallback.a with its own a value while
 * dragHelper.continueSettling() returns true; otherwise it calls behavior.s with that value if
 * a_10 is 2.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import dragging.DragHelper;

public final class DispatchRunnable implements Runnable {
  public final int kind;

  public final Object target;

  @Override
  public void run(){
    switch (kind) {
      case 0:
        a_2.b0((a_2) target);
        return;
      default:
        SideSheetBehavior.c_2 settleCallback = (SideSheetBehavior.c_2) target;
        // Cleared before the settle check, so both branches below run with a_6 already false.
        settleCallback.a_6 = false;
        DragHelper dragHelper = settleCallback.this$0.a_7;
        // A null helper is handled the same way as one whose continueSettling() returns false.
        if (dragHelper != null && dragHelper.continueSettling()) {
          settleCallback.a(settleCallback.a);
        } else {
          SideSheetBehavior behavior = settleCallback.this$0;
          // 2 is the settling state.
          if (behavior.a_10 == 2) {
            behavior.s(settleCallback.a);
          }
        }
    }
  }
  
  public DispatchRunnable(Object target, int kind){
    this.kind = kind;
    this.target = target;
  }
}
