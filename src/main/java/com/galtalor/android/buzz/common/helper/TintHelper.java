/*
 * Derives colors from the current theme and tints check boxes with them. resolveColor reads one
 * theme attribute, isColorDark rates a color by weighted luminance, and adjustAlpha scales its
 * opacity. getDisabledColor chains the three to get a translucent black or white that matches the
 * primary text, and setTint feeds it into a four-state tint list.
 */
package com.galtalor.android.buzz.common.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.CheckBox;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;

public class TintHelper {
    public static final int colorControlNormal = R.attr.colorControlNormal;

    /*
     * Scale the opacity of a color by the given factor.
     * @param color color to adjust
     * @param factor 0.0 to 1.0 to decrease opacity
     * @return the adjusted color
     */
    @ColorInt
    public static int adjustAlpha(@ColorInt int color, float factor) {
        // Only alpha is scaled and RGB is kept: an opaque color with factor 0.3 gets alpha
        // round(255 × 0.3) = round(76.5) = 77.
        return Color.argb(Math.round(Color.alpha(color) * factor),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    @ColorInt
    public static int getDisabledColor(Context context) {
        @ColorInt int disabledColor = resolveColor(context, android.R.attr.textColorPrimary);
        // Dark primary text gives black at 30% opacity and light text gives white; an attribute
        // that can't be read resolves to 0, which counts as dark and gives black.
        return adjustAlpha(isColorDark(disabledColor) ? Color.BLACK : Color.WHITE, 0.3f);
    }

    public static boolean isColorDark(@ColorInt int color) {
        // The weights sum to 1, so darkness runs from 0 for white to 1 for black; mid grey (128,
        // 128, 128) gives 1 − 128/255 ≈ 0.498, just short of dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attr) {
        return resolveColor(context, attr, 0);
    }

    /**
     * Resolve a color attribute of the theme, returning the fallback when it can't be read.
     */
    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // getColor throws UnsupportedOperationException when the attribute is set but is not a
            // color, so that case also yields the fallback; the finally block recycles the array
            // on every return.
            return a.getColor(0, fallback);
        } catch (UnsupportedOperationException e) {
            return fallback;
        } finally {
            a.recycle();
        }
    }

    public static void setTint(@NonNull CheckBox checkbox, @ColorInt int color) {
        int disabledColor = getDisabledColor(checkbox.getContext());
        // Each state set pairs by index with a color: enabled and unchecked takes the theme's
        // normal control color, enabled and checked takes the given color, and both disabled
        // states share the disabled color.
        ColorStateList sl = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}
                },
                new int[]{
                        resolveColor(checkbox.getContext(), colorControlNormal),
                        color,
                        disabledColor,
                        disabledColor
                }
        );
        checkbox.setButtonTintList(sl);
    }
}
