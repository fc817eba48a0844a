/*
 * Stores a listener value, a boolean and a kind, and on invoke casts its argument to b_2 and
 * passes the three values to one of two a_2 static methods.
 */
package app.analytics.dispatch;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p;

public final class BooleanEventCallback implements p.a_2 {
  public final int kind;

  public final b_2.a_2 listener;
  public final boolean flag;

  public BooleanEventCallback(b_2.a_2 targetListener, boolean incomingFlag, int kind) {
    this.kind = kind;
    listener = targetListener;
    flag = incomingFlag;
  }

  @Override
  public void invoke(final Object analyticsListener) {
    // Kind 0 goes to a_2.A; every other value goes to a_2.i.
    switch (kind) {
      case 0:
        a_2.A(listener, flag, (b_2) analyticsListener);
        return;
      default:
        a_2.i(listener, flag, (b_2) analyticsListener);
    }
  }
}
