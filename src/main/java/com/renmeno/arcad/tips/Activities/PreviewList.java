/*
 * Shows one tip in detail: its title, an image loaded with Glide, an optional offer card, and the
 * tip's text split into paragraphs in a one-column list. The tip is chosen by the EXTRA_POSITION
 * index into SplashActivity.tipParagraphs. The other extras supply the title, the image address
 * and the offer. When EXTRA_NATIVE is true, an empty PreviewItem is placed before every third
 * paragraph for the adapter.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.renmeno.arcad.tips.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.PreviewItem;

import ui.screens.FinishPreviewClickListener;
import ui.screens.OpenUrlClickListener;
import ui.tips.TextListAdapter;

public class PreviewList extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public int position;
    public AdManager adManager;

    public boolean isNative;

    /**
     * Builds a new list on each call by splitting the text at position on "//", so "a//b//c" gives
     * three items. String.split drops trailing empty parts, so "a//b//" gives two. An index
     * outside tipParagraphs throws IndexOutOfBoundsException.
     */
    public final ArrayList<PreviewItem> getPreviewItems() {
        ArrayList<PreviewItem> items = new ArrayList<>();
        List<String> paragraphs = Arrays.asList(SplashActivity.tipParagraphs.get(position).split("//"));

        for (int i = 0; i < paragraphs.size(); i++) {
            items.add(new PreviewItem(paragraphs.get(i)));
        }

        return new ArrayList<>(items);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_preview);

        // Unlike the other screens, no interstitial is shown when this screen is created.
        adManager = new AdManager(this);

        // Defaults to 0 when the intent carries no position.
        position = getIntent().getIntExtra("EXTRA_POSITION", DEFAULT_POSITION);
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        String preview = getIntent().getStringExtra("EXTRA_PREVIEW");
        String cpaTitle = getIntent().getStringExtra("EXTRA_CPA_TITLE");
        String cpaUrl = getIntent().getStringExtra("EXTRA_CPA_URL");

        isNative = getIntent().getBooleanExtra("EXTRA_NATIVE", false);

        ImageView imageView = findViewById(R.id.preview);
        TextView titleView = findViewById(R.id.title);
        TextView cpaTitleView = findViewById(R.id.cpaTitle);

        titleView.setText(title);
        cpaTitleView.setText(cpaTitle);

        RecyclerView list = findViewById(R.id.recyclerview);
        list.setHasFixedSize(true);
        list.setLayoutManager(new GridLayoutManager(this, 1));
        // The cache is sized from the card count, not from the paragraph count.
        list.setItemViewCacheSize(SplashActivity.cards.size());

        Context c = getApplicationContext();

        ArrayList<PreviewItem> realItem = new ArrayList<>();
        // If anything throws here, such as a bad position, realItem stays empty or partly filled
        // and the screen shows without those paragraphs.
        try {
            if (isNative) {
                // getPreviewItems re-splits the text on every loop test and read, and each call
                // gives the same content. Five paragraphs become p0, p1, blank, p2, p3, blank, p4.
                if (getPreviewItems().size() > 0) {
                    int currentBanner = 0;
                    for (int i = 0; i < getPreviewItems().size(); i++) {
                        if (currentBanner == 2) {
                            currentBanner = 0;
                            realItem.add(new PreviewItem());
                        }

                        realItem.add(getPreviewItems().get(i));
                        currentBanner++;
                    }
                }
            } else realItem = getPreviewItems();
        } catch (Exception ignored) {
        }

        TextListAdapter adapter = new TextListAdapter(c, realItem, adManager, isNative);
        list.setAdapter(adapter);

        // DiskCacheStrategy.ALL keeps both the original and the transformed image in Glide's disk
        // cache.
        Glide.with(getApplicationContext()).load(preview).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        findViewById(R.id.back).setOnClickListener(new FinishPreviewClickListener(this));

        CardView cpaView = findViewById(R.id.getOffer);

        // The offer card is hidden when the title is null, empty or "off" in any letter case;
        // INVISIBLE still keeps its space in the layout. Otherwise a tap opens cpaUrl.
        if (TextUtils.isEmpty(cpaTitle) || cpaTitle.equalsIgnoreCase("off")) {
            cpaView.setVisibility(View.INVISIBLE);
        } else {
            cpaView.setVisibility(View.VISIBLE);
            cpaView.setOnClickListener(new OpenUrlClickListener(this, cpaUrl));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != adManager) {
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
