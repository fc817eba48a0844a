package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import ui.reveal.d_2;

public final class RevealAnimations {
    /**
     * Builds the reveal animation as two animators run together: one updating the view's reveal
     * info, one clipping it to a growing circle.
     */
    public static AnimatorSet createRevealAnimatorSet(d_2 revealView, float x,
                                                      float y, float endRadius) {

        final ObjectAnimator revealAnimator =
                ObjectAnimator.ofObject(
                        revealView,
                        d_2.b_2.a,
                        d_2.a_2.a,
                        new d_2.d_3(x, y, endRadius));

        // The start radius comes from the current reveal info, so it must be set before calling
        // this.
        final d_2.d_3 revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        final float startRadius = revealInfo.c;

        // Coordinates are truncated to whole pixels, e.g. x 10.7 becomes 10.
        final Animator circularRevealAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) revealView, (int) x, (int) y, startRadius, endRadius);

        final AnimatorSet revealAnimatorSet = new AnimatorSet();
        revealAnimatorSet.playTogether(revealAnimator, circularRevealAnimator);
        return revealAnimatorSet;
    }
}
