/*
 * Renders ads in a WebView with JavaScript enabled. initialize creates the view and runs each
 * configured renderer script. onAdReady packs the ad's values into JSON for sendAdData. destroy
 * schedules cleanup, and the load time recorded by initialize sets how long destroy waits before
 * that cleanup runs.
 */
package app.media;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewRenderer extends BaseRenderer {
    public Long lastLoadTime = null;
    public WebView webView;
    public final Map jsRenderers;

    public WebViewRenderer(Map map) {
        this.jsRenderers = map;
    }

    @Override
    public final void destroy() {
        super.destroy();
        long millis = 4000;
        if (this.lastLoadTime != null) {
            millis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.lastLoadTime, TimeUnit.NANOSECONDS);
        }
        // Cleanup waits until about 4 seconds after load, but never less than 2 seconds. Destroyed
        // 1.5 s after load it waits 2.5 s; 3 s after load it waits 2 s; with no load recorded it
        // waits 2 s. new Handler() binds to the calling thread's Looper, so destroy must run on a
        // thread that has one.
        new Handler().postDelayed(new WebViewCleanupTask(this), Math.max(4000 - millis, 2000));
        this.webView = null;
    }

    @Override
    public final void onAdReady(AdRequest adRequest, AdAssets adAssets) {
        JSONObject jSONObject = new JSONObject();
        // Walks a read-only view of the asset values, so building the JSON cannot change the map.
        Map map = Collections.unmodifiableMap(adAssets.values);
        for (String str : (Set<String>) map.keySet()) {
            JsonUtils.putValue(jSONObject, str, (AdValue) map.get(str));
        }
        sendAdData(adRequest, adAssets, jSONObject);
    }

    @Override
    public final void initialize() {
        this.webView = new WebView(AppContext.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.viewReference = new WebViewReference(this.webView);
        String str = null;
        if (!(this.webView == null || TextUtils.isEmpty(str))) {
            this.webView.loadUrl("javascript: " + str);
        }
        for (String str2 : (Set<String>) this.jsRenderers.keySet()) {
            AdValue adValue = (AdValue) this.jsRenderers.get(str2);
            // Each renderer's script is injected the same way as the one above.
            this.webView.loadUrl("javascript: " + adValue.script);
        }
        // Stored in nanoseconds from System.nanoTime, matching the conversion in destroy.
        this.lastLoadTime = System.nanoTime();
    }
}
