/*
 * Builds a drawer-toggle arrow drawn as thin black bars: the constructor converts fixed dip sizes
 * to pixels and applies them, with the color, through the inherited DrawerArrowDrawable setters.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.galtalor.android.buzz.R;

public class ThinDrawerArrowDrawable extends DrawerArrowDrawable {

    public ThinDrawerArrowDrawable(final Context context) {
        super(context);
        // Uses the system display metrics, not the passed context's, so at density 3.0 the 1 dip
        // bar becomes 3 px and each 20 dip length becomes 60 px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        setColor(context.getResources().getColor(R.color.black));
        setBarThickness(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        setGapSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics));
        setBarLength(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics));
        setArrowShaftLength(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics));
    }
}
