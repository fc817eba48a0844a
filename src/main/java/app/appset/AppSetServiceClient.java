package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;

import apicall.ClientSettingsBundle;
import apicall.ConnectionFailureListener;
import availability.ApiFeature;
import serviceclient.BaseServiceClient;
import serviceclient.ConnectionCallbackSet;

/**
 * Client for the app set service; it is started by action and bound to the service descriptor.
 */
public final class AppSetServiceClient extends BaseServiceClient {

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(
        "com.google.android.gms.appset.internal.IAppSetService");
        // Reuses the local interface when the binder lives in this process, otherwise wraps the
        // remote binder.
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface :
        new AppSetServiceProxy(iBinder);
    }

    public AppSetServiceClient(Context context, Looper looper, ConnectionCallbackSet connectionCallbacks, ConnectionFailureListener connectionFailedListener, ClientSettingsBundle settings) {
        // 300 is passed to the base client as this service's identifier.
        super(context, looper, 300, connectionCallbacks, connectionFailedListener, settings);
    }

    @Override
    public final int getMinApkVersion() {
        // Must match the minimum version checked in AppSetIdClientImpl before a call is made.
        return 212800000;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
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
        return true;
    }
}
