// Stands in for the shrunk lambda class whose case 4 sends the app set ID request to the
// connected app set service, handing it the callback that completes the waiting task.
package v4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.appset.AppSetIdClientImpl;
import app.appset.AppSetServiceClient;
import app.appset.AppSetServiceProxy;
import app.appset.AppSetTaskCallback;

public final class DispatchingCall implements RemoteCall<AppSetServiceClient, TaskCompletionSource<AppSetIdInfo>> {
    private final AppSetIdClientImpl owner;

    // Only case 4, the app set ID request, is called here.
    public DispatchingCall(AppSetIdClientImpl owner, int index) {
        this.owner = owner;
    }

    @Override
    public void accept(AppSetServiceClient client, TaskCompletionSource<AppSetIdInfo> taskSource) throws RemoteException {
        AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
        Parcel data = Parcel.obtain();
        try {
            // The request names the calling package; the service answers on the callback binder.
            data.writeInterfaceToken(proxy.descriptor);
            data.writeInt(1);
            new zza(null, owner.context.getPackageName()).writeToParcel(data, 0);
            data.writeStrongBinder(new AppSetTaskCallback(taskSource));
            proxy.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
