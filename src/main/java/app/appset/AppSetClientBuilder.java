/*
 * Plugs the app set service client into the Play services API machinery: when the framework asks
 * for a client, it builds an AppSetServiceClient from the given context, looper, settings and
 * callbacks, and ignores the options because the API takes none.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public final AppSetServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new AppSetServiceClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

}
