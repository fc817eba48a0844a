package app.appset;

import android.content.Context;
import android.os.Looper;

import apicall.ClientSettingsBundle;
import apicall.ConnectionFailureListener;
import googleapi.ServiceApi;
import serviceclient.ConnectionCallbackSet;

/**
 * Creates the service client when the API connects; the options are always empty.
 */
public final class AppSetClientBuilder extends ServiceApi.ClientBuilder<AppSetServiceClient, ServiceApi.Options.Empty> {
    @Override
    public final ServiceApi.ConnectedClient buildClient(Context context, Looper looper, ConnectionCallbackSet connectionCallbacks, ServiceApi.Options.Empty options, ConnectionFailureListener connectionFailedListener, ClientSettingsBundle clientSettings) {
        return new AppSetServiceClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

}
