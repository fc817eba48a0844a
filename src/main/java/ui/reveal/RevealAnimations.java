/*
 * Builds a circular reveal for a CircularRevealWidget as two animators that play together. One
 * drives the widget's reveal property towards the target center and radius, and the other is the
 * platform clip reveal on the same view.
 */
package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    /**
     * revealView must also be a View, because of the cast below. The platform reveal starts at the
     * widget's current radius, so a widget at radius 0 grows from a point out to endRadius.
     */
    public static AnimatorSet createRevealAnimatorSet(CircularRevealWidget revealView, float x,
                                                      float y, float endRadius) {

        final ObjectAnimator revealAnimator =
                ObjectAnimator.ofObject(
                        revealView,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(x, y, endRadius));

        final CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // The RevealInfo must be set before this call, because it supplies the start radius;
        // without it the method throws before returning any animator.
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        final float startRadius = revealInfo.radius;

        // x and y are cast to int, which truncates them (10.7 becomes 10), while the property
        // animator keeps the float center.
        final Animator circularRevealAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) revealView, (int) x, (int) y, startRadius, endRadius);

        final AnimatorSet revealAnimatorSet = new AnimatorSet();
        revealAnimatorSet.playTogether(revealAnimator, circularRevealAnimator);
        return revealAnimatorSet;
    }
}
