/*
 * Runs the splash against a local config server that serves the shipped config.json, optionally
 * with one value changed. The tests check the preferences and tip lists the splash stores and
 * which screen or permission request comes next. The VPN step is covered three ways: granted,
 * switched off in config, and refused. Other cases cover a redirect to the update screen, an
 * unreachable server, and waiting for a CONNECTED state broadcast. The static OpenVPNService.j is
 * reset before each test because a static field can outlive a single test.
 */
package com.renmeno.arcad.tips.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renmeno.arcad.tips.AppTesting;

import configserver.ConfigServer;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ConfigServer server;
    private SplashActivity splash;

    @Before
    public void setUp() {
        // Every test starts with an active network that reports Wi-Fi transport.
        AppTesting.reportWifi();
        OpenVPNService.j = null;
    }

    @After
    public void tearDown() {
        // A server exists only when launch ran; the unreachable-server test never starts one.
        if (server != null) server.stop();
    }

    /** Serves the shipped config with one value changed, and launches the splash against it. */
    private Intent launch(String section, String key, String value) throws Exception {
        // The path is relative, so it resolves against the working directory the tests run from.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json"))));
        // A null section serves the config unchanged. Otherwise one key gets a string value, for
        // example AppRedirect.status set to "ON".
        if (section != null) config.getJSONObject(section).put(key, value);
        Path json = Files.createTempFile("config", ".json");
        Files.write(json, config.toString().getBytes());
        // Port 0 lets the server pick a free port, and the tips.configUrl property points the
        // splash at its URL.
        server = new ConfigServer(json, 0);
        System.setProperty("tips.configUrl", server.url());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is the first intent the splash starts, which can be the VPN permission request
        // rather than a screen.
        return AppTesting.waitForNextActivity(splash, Duration.ofSeconds(5));
    }

    /**
     * The pending intent must be implicit, as a permission request is. Its result is then
     * delivered as if the user had answered, and the helper waits for the screen that follows.
     */
    private Intent grant(Intent permission, int result) throws InterruptedException {
        assertNull(permission.getComponent());
        shadowOf(splash).receiveResult(permission, result, null);
        return AppTesting.waitForNextActivity(splash, Duration.ofSeconds(5));
    }

    @Test
    public void storesAdSettingsAndTipsThenAsksForTheVpn() throws Exception {
        Intent permission = launch(null, null, null);
        SharedPreferences prefs = AppTesting.prefs();
        // The shipped config picks admob for banners, applovin for interstitials, facebook for
        // native ads, and an ad interval of 2.
        assertEquals("admob", prefs.getString("AdNetworkBANNER", null));
        assertEquals("applovin", prefs.getString("AdNetworkINTERSTITIAL", null));
        assertEquals("facebook", prefs.getString("AdNetworkNATIVE", null));
        assertEquals(2, prefs.getInt("AdInterval", 0));
        assertEquals("admob-banner-1", prefs.getString("AdMobBanner", null));
        assertEquals("facebook-interstitial-1", prefs.getString("Facebook_Interstitial", null));
        assertEquals("applovin-native-1", prefs.getString("ApplovinNative", null));
        assertEquals(3, SplashActivity.cards.size());
        assertEquals("Winning more races", SplashActivity.cards.get(1).title);
        assertTrue(SplashActivity.cards.get(1).nativeAd);
        assertEquals(1, SplashActivity.cards.get(1).index);
        // Each stored paragraph is followed by "//", which is the separator the preview screen
        // splits on.
        assertEquals("Skip the cosmetic items at first.//Watch for weekend events with double rewards.//", SplashActivity.tipParagraphs.get(2));
        assertTrue(new File(splash.getFilesDir(), "ConnectionHelper.json").length() > 0);
        // With the config unchanged, the splash asks for the VPN permission before any screen.
        assertNull(permission.getComponent());
    }

    @Test
    public void redirectOpensTheUpdateScreen() throws Exception {
        Intent next = launch("AppRedirect", "status", "ON");
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the literal string "null", which the update screen treats as having no
        // link.
        assertEquals("null", next.getStringExtra("EXTRA_UPDATE"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreadableResponseToastsTheFailure() throws Exception {
        // Nothing listens on loopback port 1, so the fetch fails; no screen starts within 3
        // seconds and the failure toast shows.
        System.setProperty("tips.configUrl", "http://127.0.0.1:1/config.json");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(AppTesting.waitForNextActivity(splash, Duration.ofSeconds(3)));
        assertEquals("Failed to connection, try again !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedVpnConnectsThenOpensThePolicy() throws Exception {
        Intent next = grant(launch(null, null, null), Activity.RESULT_OK);
        assertEquals("Tips Running", OpenVPNService.j);
        assertEquals(privacypolicyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vpnOffGoesOnWithoutIt() throws Exception {
        // With Vpn.config set to "Off", no permission is requested and OpenVPNService.j stays
        // null.
        Intent next = launch("Vpn", "config", "Off");
        assertEquals(privacypolicyActivity.class.getName(), next.getComponent().getClassName());
        assertNull(OpenVPNService.j);
    }

    @Test
    public void refusedVpnGoesOnWithoutIt() throws Exception {
        Intent next = grant(launch(null, null, null), Activity.RESULT_CANCELED);
        assertEquals(privacypolicyActivity.class.getName(), next.getComponent().getClassName());
        assertNull(OpenVPNService.j);
    }

    @Test
    public void onlyConnectedMovesOnAndAcceptedPolicyOpensTheStartScreen() throws Exception {
        // Because the policy is already accepted, connecting leads to the start screen instead of
        // the policy screen.
        AppTesting.prefs().edit().putBoolean("AcceptPolicy", true).commit();
        launch(null, null, null);
        // A WAIT state starts nothing. Only CONNECTED moves on, and the splash is not destroyed
        // when it does.
        LocalBroadcastManager.getInstance(splash).sendBroadcast(new Intent("connectionState").putExtra("state", "WAIT"));
        assertNull(AppTesting.waitForNextActivity(splash, Duration.ofSeconds(3)));
        LocalBroadcastManager.getInstance(splash).sendBroadcast(new Intent("connectionState").putExtra("state", "CONNECTED"));
        Intent next = AppTesting.waitForNextActivity(splash, Duration.ofSeconds(3));
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.isDestroyed());
    }
}
