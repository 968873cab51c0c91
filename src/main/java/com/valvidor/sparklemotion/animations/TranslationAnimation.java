package com.valvidor.sparklemotion.animations;

import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

/**
 * Specified value in pixel for a translationX on a view.
 * The view will be translated between {@code startX} and {@code endX} and {@code startY} and
 * {@code endY}.
 */
public class TranslationAnimation extends Animation {

    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    private final boolean applyYOffset;

    public TranslationAnimation(Page page, float startX, float startY, float endX, float endY, boolean applyYOffset) {
        super(page);

        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.applyYOffset = applyYOffset;
    }

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        // When applyYOffset is set, offsetPx is added to translationX only; translationY never
        // gets it.
        float offsetY = applyYOffset ? offsetPx : 0;
        final float absOffset = Math.abs(offset);
        // Start 0 and end 200 px at offset -0.25 gives 50 px, plus offsetPx when that is enabled.
        pageRoot.setTranslationX(startX + ((endX - startX) * absOffset) + offsetY);
        pageRoot.setTranslationY(startY + ((endY - startY) * absOffset));
    }
}
