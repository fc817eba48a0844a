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
    public void onConfigReceived(String passwd, String ip, String provider, String state) {
        // A state of "off", in any case, skips the VPN entirely; a null state would throw here,
        // outside the try.
        if (!state.equalsIgnoreCase("off")) {
            try {
                splashActivity.passwd = passwd;
                splashActivity.ip = ip;
                splashActivity.provider = provider;
                // Only the state is trimmed; the other values are stored exactly as received.
                splashActivity.state = state.trim();
                // A non-null intent means the user still has to grant VPN permission
                Intent intent = VpnService.prepare(splashActivity);
                if (intent != null) {
                    splashActivity.vpnPermissionLauncher.a(intent);
                } else {
                    splashActivity.startVpn();
                }
            } catch (Exception e) {
                splashActivity.continueWithoutVpn();
            }
        } else {
            splashActivity.continueWithoutVpn();
        }
    }
}
