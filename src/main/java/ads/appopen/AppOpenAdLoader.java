/*
 * Runs an app-open ad load as a Runnable, using the context, ad unit id, request, orientation and
 * load callback captured by the constructor. run() builds a k0_2 through g_2.d, gives it the
 * orientation and an sm listener that wraps the callback, and then passes the request data,
 * converted by c4_2.a, to l4.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import m5.c4_2;
import m5.d4_2;
import m5.g_2;
import m5.j4_2;
import m5.k0_2;
import m5.k2_2;
import m5.p;

import app.media.fa0;
import app.media.h50;
import app.media.n10;
import app.media.sm;

public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final int orientation;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final AdRequest request;

    public AppOpenAdLoader(
            Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        // The outer try also catches an IllegalStateException thrown inside the inner try, because
        // the inner catch handles only RemoteException. Such errors are reported through h50 under
        // "AppOpenAd.load", while RemoteException is logged with fa0.i.
        try {
            k2_2 requestData = request.a;
            n10 adapterCreator = new n10();

            try {
                k0_2 adManager =
                        (k0_2) new g_2(
                                p.a.a_7,
                                context,
                                d4_2.n(),
                                adUnitId,
                                adapterCreator)
                                .d(context, false);
                // When d returns null, nothing is configured or requested, and this method never
                // calls the load callback.
                if (adManager != null) {
                    adManager.f1(new j4_2(orientation));
                    sm listener = new sm(loadCallback, adUnitId);
                    adManager.N0(listener);
                    adManager.l4(c4_2.a(context, requestData));
                }
            } catch (RemoteException e) {
                fa0.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            h50.b(context).d("AppOpenAd.load", e);
        }
    }
}
