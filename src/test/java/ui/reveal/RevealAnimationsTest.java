/*
 * Checks, through a view that records its reveal cache calls, that a reveal animator set started
 * with its listener builds the cache at once. It then checks that after a second of main-looper
 * clock the cache has been dropped and the reveal radius has reached 40.
 */
package ui.reveal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealAnimationsTest {
    /**
     * Records each cache call as one letter, "a" for build and "b" for destroy, so the order of
     * calls can be compared as a single string.
     */
    static class RevealView extends View implements CircularRevealWidget {
        CircularRevealWidget.RevealInfo info = new CircularRevealWidget.RevealInfo(0, 0, 0);
        String calls = "";

        RevealView(Context context) { super(context); }

        public void buildCircularRevealCache() { calls += "a"; }
        public void destroyCircularRevealCache() { calls += "b"; }
        public CircularRevealWidget.RevealInfo getRevealInfo() { return info; }
        public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) { info = revealInfo; }
    }

    @Test
    public void cacheIsBuiltBeforeAndDroppedAfterTheCircleGrows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        // 40 is the radius the last assertion expects once the animation has run.
        AnimatorSet set = RevealAnimations.createRevealAnimatorSet(view, 5, 5, 40);
        set.addListener(new RevealAnimatorListener(view));
        set.start();
        assertEquals("a", view.calls);
        // Advancing the main looper by one second of clock lets the animation finish, which the
        // test expects to take no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("ab", view.calls);
        assertEquals(40f, view.info.radius, 0f);
    }
}
