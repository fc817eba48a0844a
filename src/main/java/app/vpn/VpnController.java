package app.vpn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import config.ConfigListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * Hands the VPN settings of the cached config (ConnectionHelper.json, object "Vpn") to its
 * callback once the caller has set it; "off" stands for no settings.
 */
public final class VpnController {
    public final Activity activity;
    public ConfigListener callback;

    public VpnController(Activity activity) {
        this.activity = activity;
        // Posted, so the callback assigned right after construction is in place.
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    /**
     * Only the first line of the file is parsed. A missing file, bad JSON or no "Vpn" object
     * leaves an empty object, so the callback gets nulls and "off".
     */
    public final void deliver() {
        JSONObject vpn = new JSONObject();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.openFileInput("ConnectionHelper.json")))) {
            JSONObject settings = new JSONObject(reader.readLine()).optJSONObject("Vpn");
            if (settings != null) vpn = settings;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no callback is set by the time the post runs, the settings are read and dropped.
        if (callback != null) {
            callback.onConfigReceived(vpn.optString("password", null), vpn.optString("host", null),
                    vpn.optString("username", null), vpn.optString("config", "off"));
        }
    }
}
