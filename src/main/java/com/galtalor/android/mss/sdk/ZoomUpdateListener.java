/*
 * On every animation frame, copies the animated float into the view's scale and rebuilds its
 * matrix as a scale around the current translateX/translateY pivot.
 */
package com.galtalor.android.mss.sdk;

import android.animation.ValueAnimator;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    final ZoomableTextureView zoomView;

    ZoomUpdateListener(ZoomableTextureView view)
    {
        zoomView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        zoomView.scale = (float) animation.getAnimatedValue();
        zoomView.matrix.reset();
        zoomView.matrix.postScale(zoomView.scale, zoomView.scale, zoomView.translateX, zoomView.translateY);
        zoomView.setTransform(zoomView.matrix);
    }
}
