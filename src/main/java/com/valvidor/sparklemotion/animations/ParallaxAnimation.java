package com.valvidor.sparklemotion.animations;

import android.view.View;

import com.valvidor.sparklemotion.Animation;
import com.valvidor.sparklemotion.Page;

/**
 * This animation will create a parallax effect within a page with some
 * {@code parallaxFactor}. It applies a translationX to the page root to create the effect.
 * The bigger {@code parallaxFactor} is, the slower that page will be sliding in/out of the bounds.
 */
public class ParallaxAnimation extends Animation {

    public ParallaxAnimation(Page page) {
        // The default factor 2 moves the page half as far as the swipe.
        this(page, 2f);
    }

    public ParallaxAnimation(Page page, float parallaxFactor) {
        super(page);

        this.parallaxFactor = parallaxFactor;
    }

    private float parallaxFactor;

    @Override
    public void onAnimate(View pageRoot, float offset, float offsetPx) {
        final int pageWidth = pageRoot.getWidth();

        // Offset 0.5 on a 1080 px wide page with factor 2 gives -270 px; negative offsets shift
        // the other way.
        pageRoot.setTranslationX(-offset * pageWidth / parallaxFactor);
    }
}
