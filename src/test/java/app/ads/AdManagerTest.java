/*
 * Robolectric tests of the ad manager on a real screen for each network. screen() writes the
 * network, unit and interval settings to the preference store, builds the activity and drains the
 * main looper so the posted load callbacks run. The tests then check which ad views and
 * placeholders are visible, the order of dialog, next activity and reload for an interstitial, how
 * often the interstitial runs for a given interval, and that failed loads or an unknown network
 * start the next screen at once with no dialog.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.renmeno.arcad.tips.Activities.IkhtiyarRajlWlaMra;
import com.renmeno.arcad.tips.Activities.ikhtiyarLaamar;
import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;
import com.renmeno.arcad.tips.R;

import java.util.function.BooleanSupplier;

import ads.AdController;
import app.emulator.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * These are all the unit keys that screen() fills with one value. The tests use "unit" for
     * loads that succeed and "0" for loads that fail.
     */
    private static final String[] UNITS = {"AdMobBanner", "AdMobInterstitial", "AdMobNative", "ApplovinBanner",
            "ApplovinInterstitial", "ApplovinNative", "Facebook_Banner", "Facebook_Interstitial", "Facebook_Native"};

    @Before
    public void resetCount() {
        // interstitialCount is static and counts calls across screens. Without this reset, calls
        // made in one test would shift the interval count of the next test.
        AdManager.interstitialCount = 0;
    }

    /** The gender screen with the settings as the splash stores them, after the loads report. */
    private static IkhtiyarRajlWlaMra screen(String network, String unit, int interval) {
        SharedPreferences.Editor editor = new PreferenceStore(RuntimeEnvironment.getApplication()).editor;
        // All three ad types get the same network name. The tests pass it as "AdMob", "admob",
        // "FACEBOOK" and "applovin", so they expect the manager to match names regardless of case.
        for (String type : new String[]{"BANNER", "INTERSTITIAL", "NATIVE"}) editor.putString("AdNetwork" + type, network);
        for (String key : UNITS) editor.putString(key, unit);
        // commit writes synchronously, so the values are in place before the activity is built and
        // reads them.
        editor.putInt("AdInterval", interval).commit();
        IkhtiyarRajlWlaMra screen = Robolectric.buildActivity(IkhtiyarRajlWlaMra.class).setup().get();
        // Runs the ad callbacks posted during setup, so the visibility checks see the load results
        // rather than the initial layout.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private static int visibility(IkhtiyarRajlWlaMra screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static Intent next(IkhtiyarRajlWlaMra screen) {
        return new Intent(screen, ikhtiyarLaamar.class);
    }

    /**
     * The success layout: the banner container holds exactly one ad view and its placeholder is
     * gone, and the given native view is visible while the native placeholder is gone. AdMob uses
     * native_view and the other networks use native_ad_layout.
     */
    private static void showsBannerAndNative(IkhtiyarRajlWlaMra screen, int nativeId) {
        assertEquals(View.VISIBLE, visibility(screen, R.id.adView));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        assertEquals(View.GONE, visibility(screen, R.id.shimmerBanner));
        assertEquals(View.VISIBLE, visibility(screen, nativeId));
        assertEquals(View.GONE, visibility(screen, R.id.shimmerNative));
    }

    /** The dialog runs first; when it ends the next screen starts and the ad is shown, then reloaded. */
    private static void showsInterstitial(IkhtiyarRajlWlaMra screen, BooleanSupplier ready) throws Exception {
        assertTrue(ready.getAsBoolean());
        screen.adManager.showInterstitialEvery(next(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No activity has started yet, so the next screen waits for the dialog.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        // Steps the main looper one task at a time, sleeping between steps, until the dialog's
        // done callback has started the next activity.
        while (shadowOf(screen).peekNextStartedActivity() == null) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).runOneTask();
        }
        assertFalse(dialog.isShowing());
        // Right after it is shown, the ad no longer counts as ready. Idling the looper runs the
        // reload, after which the check passes again.
        assertFalse(ready.getAsBoolean());
        shadowOf(getMainLooper()).idle();
        assertTrue(ready.getAsBoolean());
        // getNextStartedActivity consumes the intent, unlike the peek calls above, so a later
        // check in the same test sees only new starts.
        assertEquals(ikhtiyarLaamar.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void admobShowsEachKind() throws Exception {
        IkhtiyarRajlWlaMra screen = screen("AdMob", "unit", 1);
        showsBannerAndNative(screen, R.id.native_view);
        // The template has a native ad bound to it.
        assertNotNull(((TemplateView) screen.findViewById(R.id.native_view)).nativeAdView.nativeAd);
        AdController ads = screen.adManager.admobAds;
        showsInterstitial(screen, () -> ads.interstitialAd != null && !ads.interstitialAd.shown);
        // Destroying the native ad releases it and leaves the banner up.
        ads.nativeAd.headline = "Ad";
        screen.adManager.destroyNative();
        assertNull(ads.nativeAd.headline);
        assertFalse(ads.bannerAdView.destroyed);
    }

    @Test
    public void applovinShowsEachKind() throws Exception {
        IkhtiyarRajlWlaMra screen = screen("applovin", "unit", 1);
        showsBannerAndNative(screen, R.id.native_ad_layout);
        // The method reference binds the interstitial object that exists now. The readiness check
        // after the reload therefore only passes if that same object is reloaded rather than
        // replaced. The AdMob lambda instead reads the field again on each check.
        showsInterstitial(screen, screen.adManager.applovinAds.interstitialAd::isReady);
    }

    @Test
    public void facebookShowsEachKind() throws Exception {
        IkhtiyarRajlWlaMra screen = screen("FACEBOOK", "unit", 1);
        showsBannerAndNative(screen, R.id.native_ad_layout);
        // As with AppLovin, isAdLoaded is bound to the interstitial present before the show, so
        // the reload must reuse it.
        showsInterstitial(screen, screen.adManager.facebookAds.interstitialAd::isAdLoaded);
    }

    /** With interval 3 and an ad ready, calls 1 and 2 start the next screen at once; call 3 runs the ad. */
    @Test
    public void interstitialEveryIntervalthCall() throws Exception {
        // With interval 3, calls 1 and 2 start the next screen directly. Each
        // getNextStartedActivity consumes that start, so the following iteration checks only its
        // own.
        IkhtiyarRajlWlaMra screen = screen("admob", "unit", 3);
        for (int call = 1; call < 3; call++) {
            screen.adManager.showInterstitialEvery(next(screen));
            assertNull(ShadowDialog.getLatestDialog());
            assertNotNull(shadowOf(screen).getNextStartedActivity());
        }
        AdController ads = screen.adManager.admobAds;
        // The third call reaches the interval and goes through the dialog and the ad.
        showsInterstitial(screen, () -> ads.interstitialAd != null && !ads.interstitialAd.shown);
        // Interval 0 with failing loads: each call must still start the next screen at once.
        IkhtiyarRajlWlaMra everyCall = screen("admob", "0", 0);
        for (int call = 1; call < 3; call++) {
            everyCall.adManager.showInterstitialEvery(next(everyCall));
            assertNotNull(shadowOf(everyCall).getNextStartedActivity());
        }
    }

    @Test
    public void failedLoadsLeaveTheFallbackAndStartAtOnce() {
        // Unit "0" makes every network's loads fail. The placeholders stay visible, the ad views
        // stay hidden, and with no ad ready the next screen starts without a dialog.
        for (String network : new String[]{"admob", "applovin", "facebook"}) {
            IkhtiyarRajlWlaMra screen = screen(network, "0", 1);
            assertEquals(View.GONE, visibility(screen, R.id.adView));
            assertEquals(View.VISIBLE, visibility(screen, R.id.shimmerBanner));
            assertEquals(View.VISIBLE, visibility(screen, R.id.shimmerNative));
            assertEquals(View.GONE, visibility(screen, network.equals("admob") ? R.id.native_view : R.id.native_ad_layout));
            screen.adManager.showInterstitialEvery(next(screen));
            assertNotNull(shadowOf(screen).getNextStartedActivity());
            // getLatestDialog is null, so no dialog was created for any of the three networks.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void unknownNetworkShowsNoAdAndStartsAtOnce() {
        // An unrecognised network name loads nothing. The banner container stays empty, both
        // native views are hidden, and showInterstitialEvery starts the next screen directly.
        IkhtiyarRajlWlaMra screen = screen("unity", "unit", 1);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        assertEquals(View.GONE, visibility(screen, R.id.native_view));
        assertEquals(View.GONE, visibility(screen, R.id.native_ad_layout));
        screen.adManager.showInterstitialEvery(next(screen));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
