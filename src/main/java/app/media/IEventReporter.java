/*
 * Binder interface with one call that reports a string event together with a callback.
 */
package app.media;

import android.os.IInterface;
import android.os.RemoteException;

public interface IEventReporter extends IInterface {
    void reportEvent(EventCallback callback, String str) throws RemoteException;
}
