/*
 * Ties the widget's circular reveal cache to an animation's life, building it when the animation
 * starts and destroying it when the animation ends.
 */
package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public RevealAnimatorListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled animation still releases the
        // cache.
        revealView.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.buildCircularRevealCache();
    }
}
