package com.renmeno.arcad.tips.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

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
     * Static, so these lists outlive this activity. ActivityList and PreviewList read them
     * directly.
     */
    public static List<TipItem> cards = new ArrayList<>();
    public static List<String> previewUrls = new ArrayList<>();
    public PreferenceStore configLoader;
    public String host;
    public String username;
    public String password;
    public String config;
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started.
     */
    public final d.c_2<Intent> vpnPermissionLauncher =
            registerForActivityResult(new e.c_2(), new SplashResultCallback(this));
    private NetworkStateReceiver networkStateReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        configLoader = new PreferenceStore(getApplicationContext());

        // Set by the gender screen's back press. It closes every activity in the task and skips
        // the data fetch.
        if (getIntent().getBooleanExtra("kill", false)) finishAffinity();
        else {
            EmulatorDataFetcher dataFetcher = new EmulatorDataFetcher(SplashActivity.this);
            // The fetch result is delivered to SplashActivityHolder.
            dataFetcher.callback = new SplashActivityHolder(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Both calls share one try, so if release() throws, destroy() is skipped. Errors are
            // only printed.
            AdSdk.adController.release();
            AdSdk.adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Undoes the registration made in onResume, editing the manager's maps under its lock,
        // before super.onPause().
        h1.a_2 localBroadcastManager = h1.a_2.a(this);
        NetworkStateReceiver receiver = networkStateReceiver;
        // Drop every record of the receiver, also from the per-action lists
        synchronized (localBroadcastManager.a_7) {
            // If the receiver was never registered, remove returns null and nothing else happens.
            ArrayList<h1.a_2.c_2> records = localBroadcastManager.a_7.remove(receiver);
            if (records != null) {
                // Iterates backwards so that removing by index does not skip entries.
                for (int i = records.size() - 1; i >= 0; i--) {
                    h1.a_2.c_2 record = records.get(i);
                    record.b = true;
                    for (int j = 0; j < record.a_6.countActions(); j++) {
                        String action = record.a_6.getAction(j);
                        ArrayList<h1.a_2.c_2> actionRecords = localBroadcastManager.b.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                h1.a_2.c_2 actionRecord = actionRecords.get(k);
                                // Compared by identity, so only this receiver's records leave the
                                // per-action list.
                                if (actionRecord.a_7 == receiver) {
                                    actionRecord.b = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // Empty per-action lists are dropped so the map keeps no empty
                            // entries.
                            if (actionRecords.size() <= 0) {
                                localBroadcastManager.b.remove(action);
                            }
                        }
                    }
                }
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        h1.a_2 localBroadcastManager = h1.a_2.a(this);

        // A new receiver on every resume. The previous one was removed in onPause, so only one
        // stays registered.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.listener = new SplashListener(this);
        // Only the "connectionState" action is delivered.
        IntentFilter filter = new IntentFilter("connectionState");
        // Register the receiver under itself and under each action of the filter
        synchronized (localBroadcastManager.a_7) {
            // The same record object goes into both maps, so the lookup by receiver and the lookup
            // by action share one instance.
            h1.a_2.c_2 record = new h1.a_2.c_2(networkStateReceiver, filter);
            ArrayList<h1.a_2.c_2> records = localBroadcastManager.a_7.get(networkStateReceiver);
            if (records == null) {
                records = new ArrayList<>(1);
                localBroadcastManager.a_7.put(networkStateReceiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<h1.a_2.c_2> actionRecords = localBroadcastManager.b.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    localBroadcastManager.b.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }

        super.onResume();
    }

    public final void startAfterDelay() {
        // Handler() binds to the calling thread's looper. The runnable runs after 2000 ms.
        new Handler().postDelayed(new DelayedRunnable(SplashActivity.this, 1), 2000);
    }

    public final void connectVpn() {
        try {

            // All four values must be set. Otherwise nothing is started, and a RemoteException is
            // ignored.
            if (null != host && null != username && null != password && null != config) {
                OpenVPNService.j = getString(R.string.app_name) + " Running";
                VpnConnector.connect(getApplicationContext(), host, username, password, config);
            }
        } catch (RemoteException ignored) {
        }
    }

    // To disable back button
    @Override
    public final void onBackPressed() {
    }
}
