package ui.screens;

import android.content.Intent;
import android.net.VpnService;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import config.ConfigListener;

public final class SplashVpnCallback implements ConfigListener {
    public final SplashActivity splashActivity;

    public SplashVpnCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onConfigReceived(String password, String host, String username, String config) {
        // A config of "off", in any case, skips the VPN entirely; a null config would throw here,
        // outside the try.
        if (!config.equalsIgnoreCase("off")) {
            try {
                splashActivity.password = password;
                splashActivity.host = host;
                splashActivity.username = username;
                // Only the config is trimmed; the other values are stored exactly as received.
                splashActivity.config = config.trim();
                // A non-null intent means the user still has to grant VPN permission
                Intent intent = VpnService.prepare(splashActivity);
                if (intent != null) {
                    splashActivity.vpnPermissionLauncher.launch(intent);
                } else {
                    splashActivity.connectVpn();
                }
            } catch (Exception e) {
                splashActivity.startAfterDelay();
            }
        } else {
            splashActivity.startAfterDelay();
        }
    }
}
