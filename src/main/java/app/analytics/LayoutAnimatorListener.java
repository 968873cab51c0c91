/*
 * Forwards each frame of a float ValueAnimator to a StyledPlayerControlViewLayoutManager, and the
 * int given to the constructor picks what that frame drives. Variants 0 and 1 pass the animated
 * value to the manager's b method. Variant 2, and any other value, apply the value as alpha to the
 * manager's b, c and e views.
 */
package app.analytics;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class LayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate. Values other than 0, 1 and 2 fall through to the
     * default branch, which does the same as 2.
     */
    public final int variant;
    public final StyledPlayerControlViewLayoutManager manager;

    public LayoutAnimatorListener(StyledPlayerControlViewLayoutManager manager, int i) {
        this.variant = i;
        this.manager = manager;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                // The cast needs the animator to produce Float values. An animator built on
                // another value type would throw ClassCastException here on the first frame.
                this.manager.b((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                this.manager.b((Float) valueAnimator.getAnimatedValue());
                return;
            case 2:
                {
                    float alpha = (Float) valueAnimator.getAnimatedValue();
                    View view = this.manager.b;
                    // Each of the three views is checked on its own, so a null one is skipped
                    // while the others still get the alpha.
                    if (view != null) {
                        view.setAlpha(alpha);
                    }
                    ViewGroup groupC = this.manager.c;
                    if (groupC != null) {
                        groupC.setAlpha(alpha);
                    }
                    ViewGroup groupE = this.manager.e;
                    if (groupE != null) {
                        groupE.setAlpha(alpha);
                    }
                    return;
                }
            // Matches case 2 line for line, so a variant such as 7 fades the same b, c and e
            // views.
            default:
                {
                    float alpha = (Float) valueAnimator.getAnimatedValue();
                    View view = this.manager.b;
                    if (view != null) {
                        view.setAlpha(alpha);
                    }
                    ViewGroup groupC = this.manager.c;
                    if (groupC != null) {
                        groupC.setAlpha(alpha);
                    }
                    ViewGroup groupE = this.manager.e;
                    if (groupE != null) {
                        groupE.setAlpha(alpha);
                    }
                    return;
                }
        }
    }
}
