// Stands in for the AdMob SDK's ad size.
package admob;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BannerSize {
    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * An anchored adaptive banner spans the given width; its height is 15 % of the screen
     * height, kept between 50 and 90 dp.
     */
    public static BannerSize anchoredAdaptive(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new BannerSize(widthDp, Math.max(50, Math.min(90, screenHeightDp * 15 / 100)));
    }
}
