/*
 * Checks that SideSheetSettleCallback defers its work when the sheet has been added but not yet
 * laid out. The callback is performed right after addView, and a_10 is still 0. Only after the
 * main looper runs the pending layout does a_10 hold the requested 3.
 */
package app.analytics.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetSettleCallbackTest {

    @Test
    public void aStateRequestedBeforeTheSheetsFirstLayoutWaitsForIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        shadowOf(getMainLooper()).idle();
        View sheet = new View(activity);
        parent.addView(sheet);
        SideSheetBehavior behavior = new SideSheetBehavior();
        // a_6 is set by hand to a weak reference to the sheet, because no layout pass has given
        // the behavior a view.
        behavior.a_6 = new WeakReference<>(sheet);
        new SideSheetSettleCallback(behavior, 3).perform(sheet);
        assertEquals(0, behavior.a_10);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, behavior.a_10);
    }
}
