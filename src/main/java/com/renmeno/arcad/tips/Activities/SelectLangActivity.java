/*
 * Presents eight language flags in a two-column grid, with a continue button. The adapter reports
 * picks back to this activity through SelectLanguageHolder, and ContinueClickListener handles the
 * continue tap. The ads follow the pattern of the other screens: an interstitial on create, a
 * banner and native ad on resume, and both destroyed with the activity.
 */
package com.renmeno.arcad.tips.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.renmeno.arcad.tips.R;

import models.LanguageItem;

import ui.screens.ContinueClickListener;
import ui.screens.SelectLanguageHolder;
import ui.tips.AppListAdapter;

import java.util.ArrayList;

public class SelectLangActivity extends AppCompatActivity {

    public AdManager adManager;

    public boolean nativeEnabled;
    public boolean languageSelected;
    public CardView continueButton;

    /**
     * Returns a new list on each call, so onCreate builds it twice: once for the cache size and
     * once for the adapter. Both lists hold the same eight entries in this order.
     */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem("En", R.drawable.flag_en));
        languages.add(new LanguageItem("Ar", R.drawable.flag_ar));
        languages.add(new LanguageItem("Es", R.drawable.flag_es));
        languages.add(new LanguageItem("Pr", R.drawable.flag_pr));
        languages.add(new LanguageItem("Fr", R.drawable.flag_fr));
        languages.add(new LanguageItem("In", R.drawable.flag_in));
        languages.add(new LanguageItem("Ru", R.drawable.flag_ru));
        languages.add(new LanguageItem("Ch", R.drawable.flag_ch));
        return languages;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lang);

        adManager = new AdManager(this);
        adManager.showInterstitial();

        RecyclerView list = findViewById(R.id.recyclerview);
        continueButton = findViewById(R.id.lang_continue);

        list.setHasFixedSize(true);
        // With two columns, the eight flags fill four rows.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setItemViewCacheSize(getLanguages().size());

        AppListAdapter adapter = new AppListAdapter(getApplicationContext(), getLanguages());
        list.setAdapter(adapter);
        // TabSwitchListener marks the selection in this activity through SelectLanguageHolder.
        adapter.languageHolder = new SelectLanguageHolder(SelectLangActivity.this);

        // Whether moving on is allowed is decided by ContinueClickListener, not here.
        continueButton.setOnClickListener(new ContinueClickListener(SelectLangActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != adManager) {
            adManager.dismissDialog();
            adManager.destroyBanner();
            // The native ad is released together with the banner and the dialog.
            adManager.destroyNative();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != adManager) {
            adManager.showBanner();
            // Sets the color of the native ad's install button for this screen.
            adManager.showNative(getResources().getColor(R.color.color_native_button_install_language));
        } else {
            findViewById(R.id.adReserve).setVisibility(View.GONE);
            findViewById(R.id.adNativeReserve).setVisibility(View.GONE);
        }
    }
}
