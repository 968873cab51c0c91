/*
 * FrameLayout that forces a 16:9 box by taking one side from the parent and deriving the other.
 * applyRatioToHeight decides whether the width or the height is kept, and the two setters switch
 * between these modes.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    private final float aspectRatio = 16f / 9f;
    public boolean applyRatioToHeight = true;


    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        float measuredWidth = (float) height * aspectRatio;
        float measuredHeight = (float) height;

        // Width-driven mode is also the fallback when the parent gives no height. For example, a
        // width of 1000 gives 1000 / 1.777… = 562.5, which is cast to 562; in height mode, a
        // height of 900 gives a width of 1600.
        if (applyRatioToHeight || height == 0) {
            measuredWidth = width;
            measuredHeight = (float) width / aspectRatio;
        }

        // Both sizes are passed as EXACTLY, so the parent's original measure modes are dropped.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec((int) measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((int) measuredHeight, View.MeasureSpec.EXACTLY)
        );
    }

    public void setApplyRatioToHeight() {
        this.applyRatioToHeight = true;
    }

    public void setApplyRatioToWidth() {
        this.applyRatioToHeight = false;
    }
}
