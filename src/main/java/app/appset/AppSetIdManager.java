/*
 * Public entry point for the app set ID. It asks the Play services client first and chains
 * AppSetFallbackContinuation, so some failures are answered from the shared AppSetIdStore.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

public final class AppSetIdManager implements AppSetIdClient {
    public final AppSetIdClientImpl client;
    public final AppSetIdStore store;

    public AppSetIdManager(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.client = new AppSetIdClientImpl(context, availability);
        AppSetIdStore store;
        // Locking on the class makes the lazily created store a single process-wide instance even
        // when managers are built on several threads; the store is built from the application
        // context, not the caller's context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            store = AppSetIdStore.instance;
        }
        this.store = store;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        return this.client.getAppSetIdInfo().continueWithTask(new AppSetFallbackContinuation(this));
    }
}
