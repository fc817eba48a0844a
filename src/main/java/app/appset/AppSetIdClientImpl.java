package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import apicall.BuiltRemoteCall;
import apicall.RemoteCall;
import availability.ApiFeature;
import availability.ServicesAvailability;
import googleapi.ApiClient;
import googleapi.ServiceApi;
import googleapi.StatusException;
import v4.DispatchingCall;

/**
 * Issues the app set ID request, failing early when the services are unavailable.
 */
public final class AppSetIdClientImpl extends ApiClient<ServiceApi.Options.Empty> implements AppSetIdClient {
    public final ServicesAvailability availability;
    public final Context context;
    public static final ServiceApi<ServiceApi.Options.Empty> API;

    static {
        ServiceApi.Key settings = new ServiceApi.Key<>();
        AppSetClientBuilder builder = new AppSetClientBuilder();
        API = new ServiceApi<>("AppSet.API", builder, settings);
    }

    public AppSetIdClientImpl(Context context, ServicesAvailability availability) {
        super(context, API, ServiceApi.Options.NONE, ApiClient.Config.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {

        // Any nonzero availability code skips the remote call entirely.
        int availabilityCode = this.availability.getAvailabilityCode(this.context, 212800000);
        if (availabilityCode == 0) {
            RemoteCall.Builder builder = new RemoteCall.Builder<>();
            ApiFeature[] feature = new ApiFeature[]{zze.zza};
            builder.call = new DispatchingCall(this, 4);
            builder.methodKey = 27601;
            // 27601 serves as both the method key and the call identifier; the remote call needs
            // the feature zza.
            return execute(0, new BuiltRemoteCall(builder, feature, false, 27601));
        }

        // Status 17 is one of the codes AppSetFallbackContinuation answers from the local store.
        return Tasks.forException(new StatusException(new Status(17, null)));
    }
}
