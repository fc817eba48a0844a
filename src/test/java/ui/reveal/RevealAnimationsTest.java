package ui.reveal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevealAnimationsTest {
    static class RevealView extends View implements d_2 {
        d_2.d_3 info = new d_2.d_3(0, 0, 0);
        String calls = "";

        RevealView(Context context) { super(context); }

        public void a() { calls += "a"; }
        public void b() { calls += "b"; }
        public d_2.d_3 getRevealInfo() { return info; }
        public void setRevealInfo(d_2.d_3 revealInfo) { info = revealInfo; }
    }

    @Test
    public void cacheIsBuiltBeforeAndDroppedAfterTheCircleGrows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        AnimatorSet set = RevealAnimations.createRevealAnimatorSet(view, 5, 5, 40);
        set.addListener(new RevealAnimatorListener(view));
        set.start();
        assertEquals("a", view.calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("ab", view.calls);
        assertEquals(40f, view.info.c, 0f);
    }
}
