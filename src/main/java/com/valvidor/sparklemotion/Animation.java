package com.valvidor.sparklemotion;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * A change of a view driven by the pager's scroll instead of by time. It runs while the pager
 * scrolls away from one of its pages: {@code offset} goes from 0 (the page is in place) towards
 * -1 (scrolled to the next page) or 1 (to the previous one).
 */
public abstract class Animation {

    /**
     * Told each time the animation is applied, with the progress after the interpolator.
     */
    public interface AnimationListener {
        void onAnimationRunning(View view, float fraction);
    }

    private final Page page;
    private Interpolator interpolator;
    private AnimationListener animationListener;

    public Animation(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Shapes the progress, as for a timed animation; the sign of the offset is kept.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Applies the animation for the given offset, after the interpolator.
     */
    void animate(View view, float offset, float offsetPx) {
        float progress = offset;
        if (interpolator != null) {
            float interpolated = interpolator.getInterpolation(Math.abs(offset));
            progress = offset < 0 ? -interpolated : interpolated;
        }
        onAnimate(view, progress, offsetPx);
        if (animationListener != null) {
            animationListener.onAnimationRunning(view, Math.abs(progress));
        }
    }

    /**
     * @param pageRoot the animated view
     * @param offset   the scroll progress away from the page, between -1 and 1
     * @param offsetPx the pixels that undo the view's own page movement (0 for decors, which do
     *                 not move with a page)
     */
    public abstract void onAnimate(View pageRoot, float offset, float offsetPx);
}
