/*
 * Rotates a page's root view linearly between two angles as the page offset moves away from zero
 * in either direction.
 */
package com.valvidor.sparklemotion.animations;

import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

public class RotationAnimation extends Animation {

    private final float startRotation;
    private final float endRotation;

    public RotationAnimation(Page page, float startRotation, float endRotation) {
        super(page);

        this.startRotation = startRotation;
        this.endRotation = endRotation;
    }

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        final float absOffset = Math.abs(offset);

        // Example: start 0, end 90 and offset -0.5 give 45 degrees.
        pageRoot.setRotation(startRotation + (endRotation - startRotation) * absOffset);
    }
}
