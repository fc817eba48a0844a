/*
 * Holds a listener, an Object payload and a kind; invoke forwards them, with the argument cast to
 * b_2, to a_2.o or a_2.u.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class PayloadEventCallback implements p.a_2 {
  public final int kind;

  public final b_2.a_2 listener;
  public final Object payload;

  public PayloadEventCallback(b_2.a_2 targetListener, Object incomingData, int kind) {
    this.kind = kind;
    listener = targetListener;
    payload = incomingData;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    // Kind 0 expects an Exception, any other kind an an.a_2; the payload type is checked only by
    // these casts.
    switch (kind) {
      case 0:
        a_2.o(listener, (Exception) payload, (b_2) analyticsListener);
        return;
      default:
        a_2.u(listener, (an.a_2) payload, (b_2) analyticsListener);
    }
  }
}
