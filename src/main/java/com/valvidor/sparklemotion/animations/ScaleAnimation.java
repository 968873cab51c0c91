package com.valvidor.sparklemotion.animations;

import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

/**
 * The parent page will be scaled between the start and end scale values on each axis,
 * based on the current {@code offset} of the position.
 */
public class ScaleAnimation extends Animation {

    private float startScaleX;
    private float startScaleY;

    private float endScaleX;
    private float endScaleY;

    /**
     * Values are scale factors, where 1 is the page's normal size.
     */
    public ScaleAnimation(Page page, float startScaleX, float startScaleY, float endScaleX, float endScaleY) {
        super(page);

        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
    }

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        // Each axis interpolates on its own; start 1 and end 0.5 at offset 0.5 or -0.5 gives scale
        // 0.75.
        final float absOffset = Math.abs(offset);

        pageRoot.setScaleX(startScaleX + (endScaleX - startScaleX) * absOffset);
        pageRoot.setScaleY(startScaleY + (endScaleY - startScaleY) * absOffset);
    }
}
