package com.valvidor.sparklemotion.animations;

import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

/**
 * The parent page will be faded in/out between {@code startAlpha} and {@code endAlpha}.
 * The current alpha value is calculated from the current {@code offset} of the position.
 */
public class AlphaAnimation extends Animation {

    /**
     * Values are alpha levels, where 0 is fully transparent and 1 is fully opaque.
     */
    private float startAlpha;
    private float endAlpha;

    public AlphaAnimation(Page page, float startAlpha, float endAlpha) {
        super(page);

        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        // Both swipe directions fade alike: with start 1 and end 0, an offset of -0.25 or 0.25
        // gives alpha 0.75.
        final float absOffset = Math.abs(offset);

        pageRoot.setAlpha(startAlpha + (endAlpha - startAlpha) * absOffset);
    }
}
