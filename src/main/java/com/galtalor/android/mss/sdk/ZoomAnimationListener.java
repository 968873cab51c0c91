/*
 * Marks the ZoomableTextureView as animating while a zoom animation runs, so its touch handling
 * refuses events. When the animation ends, it reapplies the final scale, pivoted on
 * translateX/translateY, as the view's transform.
 */
package com.galtalor.android.mss.sdk;

import android.animation.Animator;

class ZoomAnimationListener implements Animator.AnimatorListener
{
    final ZoomableTextureView zoomView;

    ZoomAnimationListener(ZoomableTextureView view)
    {
        zoomView = view;
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        zoomView.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        zoomView.animating = false;
        zoomView.matrix.reset();
        zoomView.matrix.postScale(zoomView.scale, zoomView.scale, zoomView.translateX, zoomView.translateY);
        zoomView.setTransform(zoomView.matrix);
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
    }
}
