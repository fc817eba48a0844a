/*
 * Captures a listener, a reason and two an.e_2 positions; invoke casts its argument to b_2 and
 * forwards all of them to a_2.f0.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class DualPositionEventCallback implements p.a_2 {

  public final b_2.a_2 listener;

  public final int reason;

  public final an.e_2 oldPosition;

  public final an.e_2 newPosition;

  /**
   * Arguments arrive as listener, old, new, reason but reach a_2.f0 as listener, reason, old, new.
   */
  public DualPositionEventCallback(b_2.a_2 targetListener, an.e_2 previousPosition, an.e_2 currentPosition, int catalystReason) {
    listener = targetListener;
    reason = catalystReason;
    oldPosition = previousPosition;
    newPosition = currentPosition;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    a_2.f0(listener, reason, oldPosition, newPosition, (b_2) analyticsListener);
  }
}
