/*
 * Opens the PreviewList screen for one tip when its card is tapped, packing the tip's position,
 * preview URL, title, native flag and CPA title and URL into intent extras. Nothing happens while
 * the adapter's listener is null; when ActivityList has an AdManager the intent goes through
 * showInterstitialEvery rather than being started directly.
 */
package ui.tips;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.renmeno.arcad.tips.Activities.ActivityList;
import com.renmeno.arcad.tips.Activities.PreviewList;

public final class PreviewClickListener implements View.OnClickListener {
    public final AdListAdapter adapter;
    public final int index;
    public final String previewUrl;
    public final String title;
    public final boolean nativeAd;
    public final String cpaTitle;
    public final String cpaUrl;

    @Override
    public final void onClick(View view) {
        // Read on every click rather than captured at construction, so a listener set or cleared
        // later takes effect.
        ActivityList.PreviewHandler listener = adapter.listener;
        if (listener != null) {
            Intent intent = new Intent(listener.activityList.getApplicationContext(), PreviewList.class);
            intent.putExtra("EXTRA_POSITION", index);
            intent.putExtra("EXTRA_PREVIEW", previewUrl);
            intent.putExtra("EXTRA_TITLE", title);
            intent.putExtra("EXTRA_NATIVE", nativeAd);
            intent.putExtra("EXTRA_CPA_TITLE", cpaTitle);
            intent.putExtra("EXTRA_CPA_URL", cpaUrl);

            ActivityList list = listener.activityList;
            AdManager manager = list.adManager;
            // Without an AdManager the activity is started straight from ActivityList.
            if (manager != null) {
                manager.showInterstitialEvery(intent);
            } else {
                list.startActivity(intent);
            }
        }
    }

    /**
     * The index is the tip's place in SplashActivity.tipParagraphs.
     */
    public PreviewClickListener(AdListAdapter adapter, int index, String previewUrl, String title, boolean nativeAd, String cpaTitle, String cpaUrl) {
        this.adapter = adapter;
        this.index = index;
        this.previewUrl = previewUrl;
        this.title = title;
        this.nativeAd = nativeAd;
        this.cpaTitle = cpaTitle;
        this.cpaUrl = cpaUrl;
    }
}
