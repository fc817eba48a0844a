/*
 * Binder interface for a remote service that returns a wrapped ad object and a float scale; either
 * call may throw RemoteException.
 */
package app.media;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

public interface IAdDisplayService extends IInterface {
    ObjectWrapper getAdWrapper() throws RemoteException;

    float getScale() throws RemoteException;
}
