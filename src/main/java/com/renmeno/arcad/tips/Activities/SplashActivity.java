/*
 * Entry screen that holds the app's shared tip data and decides whether to close the app or start
 * loading. On create, a "kill" extra closes the activities of this task. Otherwise an
 * EmulatorDataFetcher is created with a SplashActivityHolder as its listener. While the screen is
 * resumed, a local receiver for "connectionState" broadcasts reports to SplashListener. connectVpn
 * starts the VPN only when all four connection values are set, and startAfterDelay posts a
 * DelayedRunnable after two seconds.
 */
package com.renmeno.arcad.tips.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.emulator.EmulatorDataFetcher;
import app.emulator.PreferenceStore;
import app.network.NetworkStateReceiver;

import com.renmeno.arcad.tips.R;

import de.blinkt.openvpn.core.OpenVPNService;

import models.TipItem;

import vpn.VpnConnector;

import ui.screens.SplashActivityHolder;
import ui.screens.SplashListener;
import ui.screens.SplashResultCallback;

import runnables.DelayedRunnable;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdSdk;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * These are static, so they live as long as the process. ActivityList and PreviewList read
     * cards and tipParagraphs from here directly.
     */
    public static List<TipItem> cards = new ArrayList<>();
    public static List<String> tipParagraphs = new ArrayList<>();
    public PreferenceStore preferenceStore;
    /**
     * Stays null until it is set elsewhere; connectVpn does nothing while any of these four values
     * is null.
     */
    public String host;
    public String username;
    public String password;
    public String config;
    /**
     * Registered in a field initializer, before the activity starts, which
     * registerForActivityResult requires. Results go to SplashResultCallback.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashResultCallback(this));
    private NetworkStateReceiver networkStateReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        preferenceStore = new PreferenceStore(getApplicationContext());

        // finishAffinity ends this activity and the ones below it in the task that share its
        // affinity. No fetch is started in that case.
        if (getIntent().getBooleanExtra("kill", false)) finishAffinity();
        else {
            EmulatorDataFetcher dataFetcher = new EmulatorDataFetcher(SplashActivity.this);
            dataFetcher.listener = new SplashActivityHolder(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // These are static SDK objects. Any exception, such as a NullPointerException when
            // they are null, is caught and printed so that destroy still completes.
            AdSdk.adController.release();
            AdSdk.adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Pairs with the registration in onResume. A new receiver is created on each resume, so
        // the one removed here is always the latest.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkStateReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.listener = new SplashListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(networkStateReceiver, new IntentFilter("connectionState"));
        super.onResume();
    }

    public final void startAfterDelay() {
        // Waits 2000 ms. Handler() binds to the Looper of the calling thread.
        new Handler().postDelayed(new DelayedRunnable(SplashActivity.this, 1), 2000);
    }

    public final void connectVpn() {
        try {

            // All four values must be set. Otherwise nothing is started; a RemoteException is
            // printed.
            if (null != host && null != username && null != password && null != config) {
                // Sets a static field in OpenVPNService to the app name followed by " Running"
                // before connecting.
                OpenVPNService.j = getString(R.string.app_name) + " Running";
                VpnConnector.connect(getApplicationContext(), host, username, password, config);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // To disable back button
    @Override
    public final void onBackPressed() {
    }
}
