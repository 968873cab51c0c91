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
 * Wifi strength of a video device: a bar rising in proportion to the wifi level percentage.
 */
public class WifiIndicatorImageView extends AppCompatImageView {

    private final ClipDrawable gauge = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.BOTTOM, ClipDrawable.VERTICAL);
    @Nullable
    private Integer levelVideoDevice;

    public WifiIndicatorImageView(Context context) {
        this(context, null);
    }

    public WifiIndicatorImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(gauge);
    }

    @Nullable
    public Integer getLevelVideoDevice() {
        return levelVideoDevice;
    }

    /** Wifi level percentage reported by the camera; null when unknown. */
    public void setLevelVideoDevice(@Nullable Integer percent) {
        levelVideoDevice = percent;
        int level = percent == null ? 0 : Math.max(0, Math.min(100, percent));
        gauge.setLevel(level * 100);
        invalidate();
    }
}
