// Stands in for the ad SDK's request for a remote ad manager of one ad unit.
package m5;

import android.content.Context;
import android.os.RemoteException;

import app.media.n10;

public final class g_2 {
    /** Makes a remote ad manager. */
    public interface a_3 {
        Object a(Context context, d4_2 size, String adUnitId, n10 adapterCreator) throws RemoteException;
    }

    public final a_3 client;
    public final Context context;
    public final d4_2 size;
    public final String adUnitId;
    public final n10 adapterCreator;

    public g_2(a_3 client, Context context, d4_2 size, String adUnitId, n10 adapterCreator) {
        this.client = client;
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Asks the client for the manager; without a connected ad service this is not possible. */
    public Object d(Context context, boolean inProcess) throws RemoteException {
        if (client == null) {
            throw new IllegalStateException("No ad service is connected.");
        }
        return client.a(context, size, adUnitId, adapterCreator);
    }
}
