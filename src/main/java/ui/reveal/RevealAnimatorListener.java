package ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.reveal.d_2;

/**
 * Forwards animation start and end to the reveal view so it can prepare before and clean up after.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final d_2 revealView;

    public RevealAnimatorListener(d_2 revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        revealView.b();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.a();
    }
}
