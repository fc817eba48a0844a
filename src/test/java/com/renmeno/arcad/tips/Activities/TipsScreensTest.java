/*
 * Exercises the home, list and preview screens against five fake tip cards and paragraph strings
 * placed directly in SplashActivity's static lists. The tests check the home buttons, the ad slots
 * interleaved in the list and the preview, the extras the list passes to the preview, paragraph
 * splitting on "//", and when the offer card shows. An implicit intent resolves only after
 * installAppFor registers a handler, so share and the offer card are tried first with no handler,
 * which gives a toast, and then with one.
 */
package com.renmeno.arcad.tips.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.AppTesting;
import com.renmeno.arcad.tips.R;

import java.util.ArrayList;
import java.util.Arrays;

import models.TipItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipsScreensTest {

    @Before
    public void setUp() {
        // These are the same interstitial settings the onboarding tests use: admob with an ad
        // interval of 1.
        AppTesting.prefs().edit().putString("AdNetworkINTERSTITIAL", "admob").putInt("AdInterval", 1).commit();
        SplashActivity.cards = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Images point at a closed loopback port, and only the last card, index 4, is marked
            // native.
            SplashActivity.cards.add(new TipItem(i, "http://127.0.0.1:1/" + i + ".png", "Tip " + i, "Offer " + i, "https://offer.example/" + i, i == 4));
        }
        // Tip i takes the paragraphs at index i; for example, tip 2 holds "d//e//f//", which
        // splits into d, e and f.
        SplashActivity.tipParagraphs = new ArrayList<>(Arrays.asList("a//b//", "c//", "d//e//f//", "g//", "p1//p2//p3//p4//p5//"));
    }

    /**
     * Builds the preview with the same extras the list sends when a card is tapped.
     */
    private static PreviewList preview(int position, boolean nativeAd, String cpaTitle) {
        Intent intent = new Intent().putExtra("EXTRA_POSITION", position).putExtra("EXTRA_TITLE", "Tip")
                .putExtra("EXTRA_NATIVE", nativeAd).putExtra("EXTRA_CPA_TITLE", cpaTitle).putExtra("EXTRA_CPA_URL", "https://offer.example/x");
        return Robolectric.buildActivity(PreviewList.class, intent).setup().get();
    }

    /** The row that the screen's own adapter makes and binds for a position. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The view type is asked for first so that an ad slot position gets the ad row rather than
        // a card row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void homeButtonsOpenTheListStoreShareAndPolicy() {
        raaisiya home = Robolectric.buildActivity(raaisiya.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.go).performClick();
        assertEquals(ActivityList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rate).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains("details?id="));
        home.findViewById(R.id.share).performClick();
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.privacy).performClick();
        // The privacy button starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Once a text/plain send handler exists, share starts an intent whose text ends with ?id=
        // and the package name.
        AppTesting.installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        home.findViewById(R.id.share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
    }

    @Test
    public void listPutsAnAdSlotBeforeEveryThirdCardAndOpensTheTappedTip() {
        ActivityList list = Robolectric.buildActivity(ActivityList.class).setup().get();
        RecyclerView view = list.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        // Five cards plus two ad slots make 7 rows: card0, card1, ad, card2, card3, ad, card4. So
        // row 3 is card 2, which gives the extras checked below.
        assertEquals(7, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals(0, adapter.getItemViewType(6));
        row(view, 3).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewList.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("EXTRA_POSITION", -1));
        assertEquals("Tip 2", intent.getStringExtra("EXTRA_TITLE"));
        assertEquals("http://127.0.0.1:1/2.png", intent.getStringExtra("EXTRA_PREVIEW"));
        assertEquals("Offer 2", intent.getStringExtra("EXTRA_CPA_TITLE"));
        assertEquals("https://offer.example/2", intent.getStringExtra("EXTRA_CPA_URL"));
        // Card 2 is not native, so the extra is false even though the default passed to the getter
        // is true.
        assertFalse(intent.getBooleanExtra("EXTRA_NATIVE", true));
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void previewShowsThatTipsParagraphsWithAdSlotsOnlyWhenNative() {
        PreviewList plain = preview(2, false, "Offer");
        RecyclerView plainList = plain.findViewById(R.id.recyclerview);
        // Tip 2's "d//e//f//" gives 3 rows with row 1 "e"; the trailing separator adds no empty
        // row.
        assertEquals(3, plainList.getAdapter().getItemCount());
        assertEquals("e", ((TextView) row(plainList, 1)).getText().toString());
        assertEquals("Tip", ((TextView) plain.findViewById(R.id.title)).getText().toString());
        // Tip 4 has five paragraphs, and with native ads two slots are added at 2 and 5, the same
        // spacing the list uses, giving 7 rows.
        RecyclerView nativeList = preview(4, true, "Offer").findViewById(R.id.recyclerview);
        assertEquals(7, nativeList.getAdapter().getItemCount());
        assertEquals(1, nativeList.getAdapter().getItemViewType(2));
        assertEquals(1, nativeList.getAdapter().getItemViewType(5));
        plain.findViewById(R.id.back).performClick();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void offerCardHidesWhenOffAndOtherwiseOpensTheOffer() {
        // An offer title of "OFF" or an empty title hides the offer card.
        assertEquals(View.INVISIBLE, preview(0, false, "OFF").findViewById(R.id.getOffer).getVisibility());
        assertEquals(View.INVISIBLE, preview(0, false, "").findViewById(R.id.getOffer).getVisibility());
        PreviewList shown = preview(0, false, "Offer");
        View offer = shown.findViewById(R.id.getOffer);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        // With no app able to open the offer URL the click only toasts. After a handler is
        // installed, the click opens the EXTRA_CPA_URL value.
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
        AppTesting.installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://offer.example/x")));
        offer.performClick();
        assertEquals(Uri.parse("https://offer.example/x"), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
