/*
 * Holds a listener, a g_2 payload and a kind, and on invoke passes the listener and the payload,
 * narrowed to ak or o_2, to an a_2 method, with the argument cast to b_2.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o_2;

public final class MediaItemEventCallback implements p.a_2 {
  public final int kind;

  public final b_2.a_2 listener;
  public final g_2 payload;

  public MediaItemEventCallback(b_2.a_2 targetListener, g_2 incomingData, int kind) {
    this.kind = kind;
    listener = targetListener;
    payload = incomingData;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    // Kind 0 casts to ak for a_2.g0, any other kind to o_2 for a_2.v; a payload of the wrong
    // subtype fails only when invoked.
    switch (kind) {
      case 0:
        a_2.g0(listener, (ak) payload, (b_2) analyticsListener);
        return;
      default:
        a_2.v(listener, (o_2) payload, (b_2) analyticsListener);
    }
  }
}
