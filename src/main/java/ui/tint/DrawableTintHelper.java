package ui.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintHelper {

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Read before the null check; it only decides whether an untinted drawable is still
        // mutated on API levels below 23.
        boolean originalMutate = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M);

        if (drawable == null) {
            return null;
        }

        if (tint != null) {
            // Mutating the wrapped drawable keeps the tint and its mode from reaching other users of
            // the same drawable state.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tint);

            // A null mode leaves the drawable's existing tint mode as it is.
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (originalMutate) {
            drawable.mutate();
        }

        return drawable;
    }
}
