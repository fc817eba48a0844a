/*
 * Walks the onboarding screens one at a time: policy acceptance, the first-launch rating dialog,
 * the delayed start card, the gender, age and language pickers, and the login form. Each test
 * checks the stored flags, the validation toasts, and which screen each action asks for next.
 * Preferences are seeded as the splash leaves them, and the main looper is idled after actions so
 * posted work and paced transitions finish before the started intent is read.
 */
package com.renmeno.arcad.tips.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.AppTesting;
import com.renmeno.arcad.tips.R;

import java.time.Duration;

import ui.tips.AppListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingScreensTest {

    @Before
    public void setUp() {
        // As the splash stores them: an interstitial network whose unit gives no ad, so each
        // paced tap starts the next screen at once.
        AppTesting.prefs().edit().putString("AdNetworkINTERSTITIAL", "admob").putInt("AdInterval", 1).commit();
    }

    /**
     * setup() runs create, start and resume. Idling the main looper then runs anything the screen
     * posted during start-up, such as showing the rating dialog.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the class name for an explicit intent, the action for an implicit one, or null if
     * nothing was started. Each call takes the next recorded intent, so a second call sees a later
     * start.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void acceptingThePolicyStoresItAndOpensTheStartScreen() {
        privacypolicyActivity activity = open(privacypolicyActivity.class);
        // The tap's follow-up runs on the main looper, so the looper is idled before the stored
        // flag and the started screen are read.
        activity.findViewById(R.id.accepts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppTesting.prefs().getBoolean("AcceptPolicy", false));
        assertEquals(StartActivity.class.getName(), next(activity));
    }

    @Test
    public void firstLaunchShowsTheRatingOnceAndAHighRatingOpensTheStore() {
        StartActivity activity = open(StartActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The flag is already false while the dialog is showing, which is why later launches skip
        // the rating.
        assertFalse(AppTesting.prefs().getBoolean("AlertRateUS", true));
        RatingBar rating = dialog.findViewById(R.id.ratingbar);
        // A rating of 2 leaves the dialog open. A rating of 4 closes it and opens the store
        // listing whose URL ends in details?id= and the app's package name.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 2, true);
        assertTrue(dialog.isShowing());
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4, true);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void neverClosesTheRatingAndTheCardOpensTheGenderScreenAfterTheDelay() {
        StartActivity activity = open(StartActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.never).performClick();
        assertFalse(dialog.isShowing());
        // A tap before the delay starts nothing. After 3 seconds of looper time the card is at
        // full alpha, and a tap then opens the gender screen.
        activity.startCard.performClick();
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1f, activity.startCard.getAlpha(), 0f);
        activity.startCard.performClick();
        assertEquals(IkhtiyarRajlWlaMra.class.getName(), next(activity));
    }

    @Test
    public void laterLaunchesSkipTheRating() {
        // Setting the flag to false beforehand makes this launch look like a later one.
        AppTesting.prefs().edit().putBoolean("AlertRateUS", false).commit();
        StartActivity activity = open(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.startCard.performClick();
        assertEquals(IkhtiyarRajlWlaMra.class.getName(), next(activity));
    }

    @Test
    public void genderNeedsOneHighlightedChoiceAndBackClosesTheApp() {
        IkhtiyarRajlWlaMra activity = open(IkhtiyarRajlWlaMra.class);
        activity.findViewById(R.id.gender_continue).performClick();
        assertEquals("Please select you gender", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        // Tapping male and then female leaves only female drawn from the highlighted drawable, so
        // the choice is single.
        activity.findViewById(R.id.mal).performClick();
        activity.findViewById(R.id.female).performClick();
        assertEquals(R.drawable.sp_button_gender, shadowOf(activity.findViewById(R.id.mal).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.sp_button_gender_on, shadowOf(activity.findViewById(R.id.female).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.gender_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ikhtiyarLaamar.class.getName(), next(activity));
        // Back on the gender screen relaunches the splash with kill=true, and a splash built from
        // that intent finishes at once, closing the app.
        activity.onBackPressed();
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertTrue(splash.getBooleanExtra("kill", false));
        assertTrue(Robolectric.buildActivity(SplashActivity.class, splash).setup().get().isFinishing());
    }

    @Test
    public void ageNeedsOneCard() {
        ikhtiyarLaamar activity = open(ikhtiyarLaamar.class);
        activity.findViewById(R.id.age_continue).performClick();
        assertEquals("Please select you age", ShadowToast.getTextOfLatestToast());
        // Any one age card is enough for continue to move on to the language screen.
        activity.findViewById(R.id.age_under_18).performClick();
        activity.findViewById(R.id.age_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectLangActivity.class.getName(), next(activity));
    }

    @Test
    public void languageShowsEightFlagsAndOnlyTheTappedOverlay() {
        SelectLangActivity activity = open(SelectLangActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(8, list.getAdapter().getItemCount());
        activity.findViewById(R.id.lang_continue).performClick();
        assertEquals("Please select your language", ShadowToast.getTextOfLatestToast());
        // Tapping row 2 shows its overlay and leaves row 0's overlay hidden.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selected).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selected).getVisibility());
        // Rows bound again out of order, as when scrolling back up, still show the tapped row.
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        // Two fresh holders are bound to rows 5 and then 4, the reverse of normal order. The click
        // goes to the holder bound first, which must still light its own overlay.
        RecyclerView.ViewHolder lower = adapter.onCreateViewHolder(list, 0);
        RecyclerView.ViewHolder upper = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(lower, 5);
        adapter.onBindViewHolder(upper, 4);
        lower.itemView.performClick();
        assertEquals(View.VISIBLE, lower.itemView.findViewById(R.id.selected).getVisibility());
        // With a language chosen, continue opens the home screen.
        activity.findViewById(R.id.lang_continue).performClick();
        assertEquals(raaisiya.class.getName(), next(activity));
    }

    @Test
    public void loginChecksNameAndEmail() {
        Dokhol activity = open(Dokhol.class);
        EditText name = activity.findViewById(R.id.user_name);
        EditText email = activity.findViewById(R.id.user_email);
        // Empty fields give one toast. A name with an email lacking "@" gives another and starts
        // nothing. A well-formed email opens the home screen.
        activity.findViewById(R.id.login).performClick();
        assertEquals("Please enter your info to continue !", ShadowToast.getTextOfLatestToast());
        name.setText("Sam");
        email.setText("sam.example");
        activity.findViewById(R.id.login).performClick();
        assertEquals("Invalid email, try again.", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        email.setText("sam@example.com");
        activity.findViewById(R.id.login).performClick();
        assertEquals(raaisiya.class.getName(), next(activity));
    }
}
