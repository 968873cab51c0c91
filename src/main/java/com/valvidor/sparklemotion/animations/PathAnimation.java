/*
 * Moves a page's root view along a path, placing it at the point whose distance along the path is
 * proportional to the size of the page offset.
 */
package com.valvidor.sparklemotion.animations;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

/**
 * let a view move along a path
 */
public class PathAnimation extends Animation {

    private final PathMeasure pathMeasure;
    private final boolean applyYOffset;

    public PathAnimation(Page page, Path motionPath, boolean applyYOffset) {
        super(page);
        this.pathMeasure = new PathMeasure(motionPath, false);
        this.applyYOffset = applyYOffset;
    }

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        float offsetY = this.applyYOffset ? offsetPx : 0;
        final float absOffset = Math.abs(offset);
        // For example, offset -0.25 on a path 400 px long gives a distance of 100, a quarter of
        // the way along.
        float distance = absOffset * pathMeasure.getLength();

        float[] pos = new float[2];
        pathMeasure.getPosTan(distance, pos, null);
        // When applyYOffset is set, offsetPx is added to the X translation.
        pageRoot.setTranslationX(pos[0] + offsetY);
        pageRoot.setTranslationY(pos[1]);
    }
}
