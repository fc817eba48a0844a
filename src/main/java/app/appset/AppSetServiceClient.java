/*
 * Binds to the Play services app set service and describes it to GmsClient through the service
 * descriptor, the start action, the minimum APK version and the feature set. When the connection
 * delivers a binder, createServiceInterface turns it into an interface object.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppSetServiceClient extends GmsClient<IInterface> {

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(
        "com.google.android.gms.appset.internal.IAppSetService");
        // A same-process binder that already holds an AppSetServiceProxy is reused; otherwise,
        // including when the local interface is of another type, the remote binder is wrapped in a
        // new proxy.
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface :
        new AppSetServiceProxy(iBinder);
    }

    public AppSetServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, ClientSettings settings) {
        super(context, looper, 300, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Returning true opts this client into Play services client telemetry.
        return true;
    }
}
