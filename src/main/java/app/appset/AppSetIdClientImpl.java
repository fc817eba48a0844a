/*
 * Requests the app set ID from Play services through the GoogleApi task machinery. A static Api
 * object ties the name AppSet.API to AppSetClientBuilder and a client key. Each call checks Play
 * services availability before it builds a read call, and when Play services is unavailable or too
 * old it returns a failed task instead of contacting the service.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import v4.DispatchingCall;

public final class AppSetIdClientImpl extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public final GoogleApiAvailabilityLight availability;
    public final Context context;
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey<AppSetServiceClient> settings = new Api.ClientKey<>();
        AppSetClientBuilder builder = new AppSetClientBuilder();
        API = new Api<>("AppSet.API", builder, settings);
    }

    public AppSetIdClientImpl(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {

        // 212800000 matches AppSetServiceClient.getMinApkVersion, so a Play services package older
        // than that gives a non-SUCCESS code and the call is never sent.
        int availabilityCode = this.availability.isGooglePlayServicesAvailable(this.context, 212800000);
        if (availabilityCode == ConnectionResult.SUCCESS) {
            // The builder collects the call body, the method key and the required feature, and
            // doRead then enqueues the built call and returns its task.
            TaskApiCall.Builder<AppSetServiceClient, AppSetIdInfo> builder = TaskApiCall.builder();
            Feature[] feature = new Feature[]{zze.zza};
            builder.run(new DispatchingCall(this, 4));
            builder.setMethodKey(27601);
            // 27601 is the method key; the remote call needs the feature zza.
            return doRead(builder.setFeatures(feature).setAutoResolveMissingFeatures(false).build());
        }

        // AppSetFallbackContinuation answers API_NOT_CONNECTED from the local store.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null)));
    }
}
