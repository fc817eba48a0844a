/*
 * Runnable that dispatches on taskType: 0 and 1 cast owner and payload and pass them to static
 * library methods, while any other value treats owner as an EmulatorDataFetcher and payload as a
 * JSON string. On that path, a redirect status of "on" starts UpdateActivity with the link and
 * finishes the current activity. Otherwise ad settings from AdsController are written into the
 * fetcher's preference store, and each MyList entry appends one TipItem and one joined paragraph
 * string to the fetcher's lists. Those lists are then published through static SplashActivity
 * fields and a SplashVpnCallback is attached to a new VpnController; a JSONException is logged and
 * shown as a toast.
 */
package app.config;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.d.g_2;
import com.renmeno.arcad.tips.Activities.SplashActivity;
import com.renmeno.arcad.tips.Activities.UpdateActivity;

import app.emulator.EmulatorDataFetcher;
import app.emulator.PreferenceStore;
import listeners.DataListener;
import models.TipItem;
import app.vpn.VpnController;
import ui.screens.SplashActivityHolder;
import ui.screens.SplashVpnCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of three tasks chosen by taskType; the default task parses the
// remote config response, stores the ad settings and builds the tip list.
public final class ConfigTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or anything else, including negative values, for the config
     * parse.
     */
    public final int taskType;

    /**
     * Its runtime type must match taskType, because run casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;

    public ConfigTask(Object owner, int taskType, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Casts owner to g_2.a_2 and payload to g_2 and passes both to the static e method.
            case 0:
                g_2.a_2.e((g_2.a_2) owner, (g_2) payload);
                return;
            // Casts owner and payload to the types that the static d method takes, then returns.
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) owner, (e_2) payload);
                return;
            default: {
                EmulatorDataFetcher fetcher = (EmulatorDataFetcher) owner;
                String responseData = (String) payload;

                // Only JSONException is caught, so a ClassCastException from the casts or from the
                // listener propagates out of run.
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // AdsController and both AppRedirect fields are read before status is checked,
                    // so all must be present even when the redirect is taken; a missing one jumps
                    // straight to the catch.
                    JSONObject controller = jsonObject.getJSONObject("AdsController");
                    JSONObject appRedirect = jsonObject.getJSONObject("AppRedirect");
                    String status = appRedirect.getString("status");
                    String redirectLink = appRedirect.getString("redirect_link");
                    // Compared without case, so "ON" and "On" also redirect; any other status,
                    // including "off" or "", takes the settings path.
                    if (status.equalsIgnoreCase("on")) {
                        Intent intent = new Intent(fetcher.activity, UpdateActivity.class);
                        intent.putExtra("EXTRA_UPDATE", redirectLink);
                        fetcher.activity.startActivity(intent);
                        fetcher.activity.finish();
                    } else {
                        // Each value is stored and applied before the next key is read, so a
                        // missing later key leaves the earlier settings already written.
                        String banner = controller.getString("BannerNetwork");
                        PreferenceStore preferenceStore = fetcher.preferenceStore;
                        preferenceStore.editor.putString("AdNetworkBANNER", banner);
                        preferenceStore.editor.apply();
                        String interstitial = controller.getString("InterstitialNetwork");
                        preferenceStore.editor.putString("AdNetworkINTERSTITIAL", interstitial);
                        preferenceStore.editor.apply();
                        String nativenetwork = controller.getString("NativeNetwork");
                        preferenceStore.editor.putString("AdNetworkNATIVE", nativenetwork);
                        preferenceStore.editor.apply();
                        // getInt accepts a JSON number or a numeric string; anything else throws
                        // JSONException after the network settings above are stored.
                        int IntervalClick = controller.getInt("IntervalClick");
                        preferenceStore.editor.putInt("AdInterval", IntervalClick);
                        preferenceStore.editor.apply();
                        String admobid = controller.getString("AdMob_ID");
                        preferenceStore.editor.putString("AdMob_ID", admobid);
                        preferenceStore.editor.apply();
                        String admobbanner = controller.getString("AdMob_Banner");
                        preferenceStore.editor.putString("AdMobBanner", admobbanner);
                        preferenceStore.editor.apply();
                        String admobinter = controller.getString("AdMob_InterstitialAd");
                        preferenceStore.editor.putString("AdMobInterstitial", admobinter);
                        preferenceStore.editor.apply();
                        String admobnative = controller.getString("AdMob_Native");
                        preferenceStore.editor.putString("AdMobNative", admobnative);
                        preferenceStore.editor.apply();
                        String facebookbanner = controller.getString("Facebook_Banner");
                        preferenceStore.editor.putString("Facebook_Banner", facebookbanner);
                        preferenceStore.editor.apply();
                        String facebookInterstitial = controller.getString("Facebook_InterstitialAd");
                        preferenceStore.editor.putString("Facebook_Interstitial", facebookInterstitial);
                        preferenceStore.editor.apply();
                        String facebooknative = controller.getString("Facebook_Native");
                        preferenceStore.editor.putString("Facebook_Native", facebooknative);
                        preferenceStore.editor.apply();
                        String Applovin_Banner = controller.getString("Applovin_Banner");
                        preferenceStore.editor.putString("ApplovinBanner", Applovin_Banner);
                        preferenceStore.editor.apply();
                        String Applovin_InterstitialAd = controller.getString("Applovin_InterstitialAd");
                        preferenceStore.editor.putString("ApplovinInterstitial", Applovin_InterstitialAd);
                        preferenceStore.editor.apply();
                        String Applovin_Native = controller.getString("Applovin_Native");
                        preferenceStore.editor.putString("ApplovinNative", Applovin_Native);
                        preferenceStore.editor.apply();

                        // Read only after every ad setting is stored, so a missing MyList keeps
                        // those settings but adds no tips.
                        JSONArray jsonArray = jsonObject.getJSONArray("MyList");

                        // Every field of each entry is required; a bad entry stops the loop, and
                        // tips appended before it stay in the lists.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject tipJson = jsonArray.getJSONObject(i);
                            String title = tipJson.getString("title");
                            String image = tipJson.getString("image");
                            boolean isNative = tipJson.getBoolean("native");
                            String cpaTitle = tipJson.getString("cpa_title");
                            String cpaUrl = tipJson.getString("cpa_url");
                            String paragraph = "";
                            JSONArray paragraphArray = tipJson.getJSONArray("paragraph");
                            // Paragraphs are joined into one string, each followed by "//"
                            for (int j = 0; j < paragraphArray.length(); j++) {
                                // For paragraph ["Intro", "Step two"] the result is "Intro//Step
                                // two//"; an empty array leaves "".
                                paragraph = paragraph + paragraphArray.getString(j) + "//";
                            }
                            // The loop index becomes the tip's first constructor argument, so tips
                            // are numbered 0, 1, 2 in MyList order.
                            TipItem tipItem = new TipItem(i, image, title, cpaTitle, cpaUrl, isNative);
                            // paragraphs and tips grow together, so paragraph text at index i
                            // belongs to tip i.
                            fetcher.paragraphs.add(paragraph);
                            fetcher.tips.add(tipItem);
                        }
                        // With no listener the parsed lists stay on the fetcher only and nothing
                        // is published.
                        DataListener configListener = fetcher.listener;
                        if (configListener != null) {
                            ArrayList cards = fetcher.tips;
                            ArrayList paragraphs = fetcher.paragraphs;
                            // The listener must be a SplashActivityHolder or the cast throws.
                            SplashActivityHolder holder = (SplashActivityHolder) configListener;
                            if (cards != null) {
                                if (paragraphs != null) {
                                    // Static fields, so the lists are shared by reference with
                                    // anything that reads SplashActivity, not copied.
                                    SplashActivity.cards = cards;
                                    SplashActivity.tipParagraphs = paragraphs;
                                    SplashActivity activity = holder.activity;
                                    // The controller is not kept in a variable; this line only
                                    // builds it and sets its callback.
                                    new VpnController(activity).callback = new SplashVpnCallback(activity);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // On parse failure the message is logged under "tipslog" and a fixed toast is
                    // shown through the application context.
                    DataListener configListener = fetcher.listener;
                    if (configListener != null) {
                        String message = e.getMessage();
                        SplashActivityHolder holder = (SplashActivityHolder) configListener;
                        Log.d("tipslog", "onConnectionFailed : " + message);
                        Toast.makeText(holder.activity.getApplicationContext(), "Failed to connection, try again !", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
