/*
 * Shows the tips held in SplashActivity.cards as a one-column list through AdListAdapter, with an
 * empty TipItem placed before every third card. Creating the screen shows an interstitial ad.
 * Resuming shows a banner, and destroying the screen dismisses the ad dialog and removes the
 * banner.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.renmeno.arcad.tips.R;

import models.TipItem;

import ui.screens.FinishActivityClickListener;
import ui.tips.AdListAdapter;

import java.util.ArrayList;

public class ActivityList extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        adManager = new AdManager(this);
        adManager.showInterstitial();

        RecyclerView list = findViewById(R.id.recyclerview);
        list.setHasFixedSize(true);
        list.setLayoutManager(new GridLayoutManager(this, 1));
        // Caches as many item views as there are cards, which does not count the empty items
        // inserted below.
        list.setItemViewCacheSize(SplashActivity.cards.size());

        Context c = getApplicationContext();
        ArrayList<TipItem> tips = new ArrayList<>();
        try {
            if (SplashActivity.cards.size() > 0) {
                // currentBanner counts the cards added since the last inserted item. With five
                // cards the list becomes card0, card1, blank, card2, card3, blank, card4, which is
                // seven entries. A blank is never added after the last card.
                int currentBanner = 0;
                for (int i = 0; i < SplashActivity.cards.size(); i++) {
                    if (currentBanner == 2) {
                        currentBanner = 0;
                        tips.add(new TipItem());
                    }

                    tips.add(SplashActivity.cards.get(i));
                    currentBanner++;
                }
            }
        } catch (Exception ignored) {
        }

        AdListAdapter adapter = new AdListAdapter(c, tips, adManager);
        list.setAdapter(adapter);
        // The listener is assigned after the adapter is attached. PreviewHandler only keeps a
        // reference to this activity.
        adapter.listener = new PreviewHandler(this);

        findViewById(R.id.back).setOnClickListener(new FinishActivityClickListener(ActivityList.this));
    }


    /**
     * Opens a tapped card's preview from this screen.
     */
    public static final class PreviewHandler {
        public final ActivityList activityList;

        public PreviewHandler(ActivityList activityList) {
            this.activityList = activityList;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != adManager) {
            // Releases the ad dialog and banner created for this screen.
            adManager.dismissDialog();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != adManager) adManager.showBanner();
        else findViewById(R.id.adReserve).setVisibility(View.GONE);
    }
}
