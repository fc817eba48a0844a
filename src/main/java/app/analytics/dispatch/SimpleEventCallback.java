/*
 * Holds a listener and a kind, and on invoke casts the argument to b_2 and passes both to a_2.h
 * when kind is 0, or to a_2.c0 for any other kind.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;

public final class SimpleEventCallback implements p.a_2 {
  public final int kind;

  public final b_2.a_2 listener;

  public SimpleEventCallback(b_2.a_2 targetListener, int kind) {
    this.kind = kind;
    listener = targetListener;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    switch (kind) {
      case 0:
        a_2.h(listener, (b_2) analyticsListener);
        return;
      default:
        a_2.c0(listener, (b_2) analyticsListener);
    }
  }
}
