/*
 * Sizes its content to a 16:9 box: by default it keeps the width and derives the height, and after
 * setApplyRatioToWidth it keeps the height and derives the width.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    private boolean applyRatioToHeight = true;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        final float ratio = 16.0f / 9.0f;
        // Both sizes are passed on as EXACTLY, ignoring the incoming modes. Width 1920 gives
        // height 1080 in height mode, and height 1080 gives width 1920 in width mode. A zero
        // height in width mode falls back to the width-based size.
        int w = applyRatioToHeight ? width : height == 0 ? width : (int) (height * ratio);
        int h = applyRatioToHeight || height == 0 ? (int) (width / ratio) : height;
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApplyRatioToHeight() {
        applyRatioToHeight = true;
    }

    public void setApplyRatioToWidth() {
        applyRatioToHeight = false;
    }
}
