// Stands in for the ad SDK's binder interface of a remote ad manager.
package m5;

import android.os.RemoteException;

import app.media.sm;

public interface k0_2 {
    void f1(j4_2 orientation) throws RemoteException;

    void N0(sm listener) throws RemoteException;

    void l4(c4_2 request) throws RemoteException;
}
