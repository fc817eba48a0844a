package calendar.picker;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Smooth scroller used to move between month pages.
 */
public final class MonthSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public MonthSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Scroll speed per pixel, scaled by the screen density.
        return 100f / displayMetrics.densityDpi;
    }
}
