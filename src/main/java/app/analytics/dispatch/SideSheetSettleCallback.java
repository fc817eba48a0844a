/*
 * Serves as both a ViewCommand and a callback, reading owner differently in each. The perform
 * method casts owner to SideSheetBehavior and moves the sheet toward state, while invoke casts it
 * to b_2.a_2 and forwards state to a_2.w. An instance works only in the role whose cast matches
 * owner's runtime type.
 */
package app.analytics.dispatch;

import android.view.View;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.material.sidesheet.SideSheetBehavior;

import sheets.SettleTask;
import viewcommand.ViewCommand;

public final class SideSheetSettleCallback implements p.a_2, ViewCommand {
  public final Object owner;

  public final int state;

  @Override
  public boolean perform(View settling) {
    SideSheetBehavior behavior = (SideSheetBehavior) owner;
    // States 1 (dragging) and 2 (settling) may not be requested from outside.
    if (state == 1 || state == 2) {
      // For example, state 2 throws with the message STATE_SETTLING should not be set externally.
      // This happens before any view lookup, so nothing on the behaviour is called.
      throw new IllegalArgumentException(
          "STATE_"
              + (state == 1 ? "DRAGGING" : "SETTLING")
              + " should not be set externally.");
    }

    // With no reference, or one whose get() is null, behavior.s(state) is applied directly.
    if (behavior.a_6 != null && behavior.a_6.get() != null) {
      View child = behavior.a_6.get();
      Runnable settleRunnable = new SettleTask(behavior, state);
      // Defer the settle to the view's queue while the attached view's parent has a pending layout.
      boolean isPostponedLayout =
          child.getParent() != null
              && child.getParent().isLayoutRequested()
              && child.isAttachedToWindow();
      // Posted, the task runs later from the view's message queue; otherwise it runs before
      // perform returns.
      if (isPostponedLayout) {
        child.post(settleRunnable);
      } else {
        settleRunnable.run();
      }
    } else {
      behavior.s(state);
    }
    // Returns true even when the settle was only posted.
    return true;
  }
  /**
   * Stored as owner, the first argument must suit whichever role the instance will serve.
   */
  public SideSheetSettleCallback(Object targetListener, int state){
    owner = targetListener;
    this.state = state;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    a_2.w((b_2.a_2) owner, state, (b_2) analyticsListener);
  }
}
