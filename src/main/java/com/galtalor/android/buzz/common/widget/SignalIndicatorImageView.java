/*
 * An image view whose only drawable is a blue ColorDrawable clipped from the bottom, so setLevel
 * reveals a share of its height.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Radio link quality of a device: a bar rising in proportion to the quality percentage.
 */
public class SignalIndicatorImageView extends AppCompatImageView {

    /**
     * ClipDrawable levels run from 0 to 10000; vertical clipping with bottom gravity makes the bar
     * grow upward.
     */
    private final ClipDrawable gauge = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.BOTTOM, ClipDrawable.VERTICAL);

    public SignalIndicatorImageView(Context context) {
        this(context, null);
    }

    public SignalIndicatorImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(gauge);
    }

    public void setLevel(@Nullable Integer percent) {
        // Null reads as no signal. The value is clamped to 0 to 100 and scaled by 100: 37 becomes
        // 3700 and shows 37% of the height, while 150 shows the full bar.
        int level = percent == null ? 0 : Math.max(0, Math.min(100, percent));
        gauge.setLevel(level * 100);
        invalidate();
    }
}
