/*
 * Holds a listener, an untyped payload and a kind, and on invoke forwards them with the argument
 * cast to b_2.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p;

public final class ExceptionEventCallback implements p.a_2 {
  public final int kind;

  public final b_2.a_2 listener;
  public final Object payload;

  public ExceptionEventCallback(b_2.a_2 targetListener, Object incomingData, int kind) {
    this.kind = kind;
    listener = targetListener;
    payload = incomingData;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    // Kind 0 needs an Exception payload for a_2.T, others an m_2 for a_2.h0; the constructor
    // accepts a mismatched payload, which only throws ClassCastException here.
    switch (kind) {
      case 0:
        a_2.T(listener, (Exception) payload, (b_2) analyticsListener);
        return;
      default:
        a_2.h0(listener, (m_2) payload, (b_2) analyticsListener);
    }
  }
}
