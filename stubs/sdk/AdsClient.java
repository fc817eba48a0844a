// Stands in for the AdMob SDK's process-wide client, which holds the global request settings.
package sdk;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;

public final class AdsClient {
    private static AdsClient instance;
    public RequestConfiguration settings = new RequestConfiguration(-1, -1, null, new ArrayList<>());

    public static synchronized AdsClient getInstance() {
        if (instance == null) instance = new AdsClient();
        return instance;
    }
}
