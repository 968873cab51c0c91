/*
 * Animator update listener for PushToTalkFragment's progress circle. Kind 0 drives the background
 * tint and a shrink of the circle from the animated value, and any other kind sets the circle's
 * progress to that value. The animator must produce Float values, or the cast fails.
 */
package app.library;

import android.animation.ValueAnimator;

import com.lorvivik.protect.sdk.PushToTalkFragment;

public final class PushToTalkAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PushToTalkFragment fragment;
    public final int kind;

    public PushToTalkAnimator(PushToTalkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 0) {
            PushToTalkFragment fragment = this.fragment;
            int defaultFlag = PushToTalkFragment.initialState;
            float value = (Float) animator.getAnimatedValue();
            fragment.updateBackgroundTint(value);
            // Scale falls by a tenth across the range: value 0 gives 1.0, value 0.5 gives 0.95 and
            // value 1 gives 0.9.
            float scale = 1.0F - value * 0.1F;
            fragment.progressCircle.setScaleX(scale);
            fragment.progressCircle.setScaleY(scale);
        } else {
            int defaultFlag = PushToTalkFragment.initialState;
            float value = (Float) animator.getAnimatedValue();
            fragment.progressCircle.setProgress(value);
        }
    }
}
