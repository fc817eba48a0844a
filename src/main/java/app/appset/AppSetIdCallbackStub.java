/*
 * Receives the service's binder reply for an app set ID request and settles the subclass's pending
 * task. It checks the interface token, reads an optional status and optional ID data from the
 * parcel, and completes the TaskCompletionSource with the ID info or an ApiException.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean onTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // System transaction codes above the user range go to Binder first; if Binder does not
        // handle them, they reach the code check below and return false.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            boolean handled = super.onTransact(code, data, reply, flags);
            if (handled) {
                return true;
            }
        }
        else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        AppSetIdCallback obj = (AppSetIdCallback) this;
        // Transaction 1 delivers the call status followed by the optional app set ID data
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
            zzc idData = data.readInt() != 0 ? zzc.CREATOR.createFromParcel(data) : null;
            TaskCompletionSource taskSource = ((AppSetTaskCallback) obj).taskSource;
            AppSetIdInfo appSetIdInfo = idData != null ? new AppSetIdInfo(idData.zzb(), idData.zza()) : null;
            // A status code of zero or below counts as success, so the task gets the ID info,
            // which is null when the reply carried no ID data.
            if (status.getStatusCode() <= 0) {
                taskSource.setResult(appSetIdInfo);
            }
            else {
                taskSource.setException(new ApiException(status));
            }
            return true;
        }
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
