// Stands in for the ad SDK's image asset of a native ad (the icon).
package app.media;

import android.graphics.drawable.Drawable;

public final class d40 {
    public Drawable a_6;
}
