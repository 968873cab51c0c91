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
 * Battery gauge of a device: a bar filled in proportion to the battery percentage, red when the
 * level calls for a warning (the low battery threshold of the device status).
 */
public class BatteryIndicatorImageView extends AppCompatImageView {

    static final int LOW_BATTERY_LEVEL = 25;

    private final ClipDrawable gauge = new ClipDrawable(new ColorDrawable(Color.GREEN), Gravity.START, ClipDrawable.HORIZONTAL);

    public BatteryIndicatorImageView(Context context) {
        this(context, null);
    }

    public BatteryIndicatorImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(gauge);
    }

    /** True when a known battery level is low enough to show the battery warning. */
    public static boolean shouldDisplayWarning(@Nullable Integer level) {
        return level != null && level <= LOW_BATTERY_LEVEL;
    }

    /** Level as sent by the server, a percentage; null when the device reports none. */
    public void setLevelFromCloud(@Nullable Integer level) {
        setLevel(level == null ? 0 : level);
    }

    public void setLevel(int percent) {
        int level = Math.max(0, Math.min(100, percent));
        gauge.setTint(shouldDisplayWarning(level) ? Color.RED : Color.GREEN);
        gauge.setLevel(level * 100);
        invalidate();
    }
}
