/*
 * Static helpers for the tutorial screens: a cached screen size, status bar height and typeface, a
 * builder for white 16sp labels, off-screen measurement of text heights, and two interpolators
 * that move only at the start or end of an animation. The caches are static and are filled on the
 * first call with whatever Context is passed. Later calls reuse those first values, so a later
 * change of display does not update them.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtalor.android.buzz.R;

public class AnimationHelper {

    /**
     * -1 means the height has not been looked up yet; 0 after the lookup means the platform dimen
     * was not found.
     */
    private static int statusBarHeight = -1;
    /**
     * Holds {width, height} in pixels once computed; it is only set while null, so it is never
     * refreshed, for example after a rotation.
     */
    private static int[] screenSize;
    private static Typeface typeface;

    public static Typeface getTypeface(Context ctx) {
        if (typeface == null) {
            // Loaded once from the app assets and then shared by every label created later.
            typeface = Typeface.createFromAsset(ctx.getAssets(), "Gotham-Book.otf");
        }
        return typeface;
    }

    public static int getScreenHeight(Context ctx) {
        if (screenSize == null) {
            screenSize = computeScreenSize(ctx);
        }
        return screenSize[1];
    }

    public static int getScreenWidth(Context ctx) {
        if (screenSize == null) {
            screenSize = computeScreenSize(ctx);
        }
        return screenSize[0];
    }

    private static int[] computeScreenSize(Context context) {
        int width;
        int height;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Newer platforms fill a Point through getSize; older ones fall back to getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            width = display.getWidth();
            height = display.getHeight();
        }
        return new int[] { width, height };
    }

    /**
     * Anchors the label bottom-center in a FrameLayout; width replaces WRAP_CONTENT, margin
     * applies to both the left and right sides, and gravity aligns the text inside the view.
     */
    public static TextView createLabel(Context ctx, int margin, String txt, int gravity, int width, int bottomMargin) {
        TextView title = new TextView(ctx);
        FrameLayout.LayoutParams titleParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        titleParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        titleParam.rightMargin = margin;
        titleParam.leftMargin = margin;
        titleParam.width = width;
        titleParam.bottomMargin = bottomMargin;
        title.setLayoutParams(titleParam);
        title.setTypeface(getTypeface(ctx));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setText(txt);
        title.setTextColor(ctx.getResources().getColor(R.color.white));
        title.setGravity(gravity);
        return title;
    }

    /**
     * Measures an unattached 21sp TextView whose width is capped at the screen width minus 25dp on
     * each side, then adds 25dp above and below. For example, at density 3 on a 1080px screen the
     * margin is 75px and the cap is 930px, so a 100px text height returns 250.
     */
    public static float processTitleHeight(Context ctx, String txt) {
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, ctx.getResources().getDisplayMetrics());
        TextView view = new TextView(ctx);
        view.setText(txt);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) (AnimationHelper.getScreenWidth(ctx) - (margin * 2)), View.MeasureSpec.AT_MOST);
        int anySpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, anySpec);

        int height = view.getMeasuredHeight();
        return height + 2 * margin;
    }

    /**
     * Measures text at 16sp, the size createLabel uses, within at most width pixels; no margin is
     * added to the result.
     */
    public static float processExplainHeight(Context ctx, String txt, int width) {
        TextView view = new TextView(ctx);
        view.setText(txt);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int anySpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, anySpec);

        int height = view.getMeasuredHeight();
        return height;
    }

    public static int getStatusBarHeight(Context ctx) {
        if (statusBarHeight == -1) {
            statusBarHeight = 0;
            // getIdentifier returns 0 when the dimen is absent, which leaves the cached height at
            // 0 rather than -1, so the lookup is not retried.
            int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * This is the same 25dp margin that processTitleHeight uses, converted to pixels for the
     * current density.
     */
    public static float getSmallMarginPx(Context ctx) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, ctx.getResources().getDisplayMetrics());
    }


    public static class EarlyLinearInterpolator implements Interpolator {

        /**
         * Falls linearly from 1 at step 0 to about 0 at step 0.15, and stays 0 after that; for
         * example, step 0.075 gives about 0.5.
         */
        @Override public float getInterpolation(float step) {
            if (step < 0.15) {
                return (float) (-6.66 * step + 1);
            }
            return 0;
        }
    }

    public static class LateLinearInterpolator implements Interpolator {

        /**
         * Stays 0 until step 0.85, then rises linearly: 6.66*0.85-5.66 is about 0.001, and
         * 6.66*1-5.66 gives 1 at the end.
         */
        @Override public float getInterpolation(float step) {
            if (step < 0.85) {
                return 0;
            }
            return (float) ((6.66 * step) - 5.66);
        }
    }
}
