/*
 * Checks, with a drawable that records its calls, that tinting returns the same drawable after
 * mutating it and giving it the tint list and mode that were passed in.
 */
package ui.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableTintHelperTest {
    /**
     * Stores mutate, tint mode and tint list calls instead of applying them, so the test sees
     * exactly what the helper passed.
     */
    static class Probe extends ColorDrawable {
        boolean mutated;
        PorterDuff.Mode mode;
        ColorStateList tint;

        /**
         * Returning this makes the mutated drawable and the original one object, so assertSame
         * cannot tell which of the two the helper returns.
         */
        @Override public Drawable mutate() { mutated = true; return this; }
        @Override public void setTintMode(PorterDuff.Mode tintMode) { mode = tintMode; }
        @Override public void setTintList(ColorStateList tintList) { tint = tintList; }
    }

    @Test
    public void aTintMutatesTheDrawableAndSetsTheTintAndMode() {
        Probe tinted = new Probe();
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        assertSame(tinted, DrawableTintHelper.tintDrawable(tinted, red, PorterDuff.Mode.SRC_IN));
        assertTrue(tinted.mutated);
        assertSame(red, tinted.tint);
        assertEquals(PorterDuff.Mode.SRC_IN, tinted.mode);
    }
}
