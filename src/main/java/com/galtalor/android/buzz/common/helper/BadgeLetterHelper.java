/*
 * Builds round letter avatars from the first character of a label using the TextDrawable library.
 * One variant has a fixed size for profile placeholders and the other is sized to the screen for
 * day toggles; both return null when the context or label is null.
 */
package com.galtalor.android.buzz.common.helper;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.DisplayMetrics;

import com.amulyakhare.textdrawable.TextDrawable;
import com.galtalor.android.buzz.R;

public class BadgeLetterHelper {

    /**
     * Draws the first letter upper-cased in white on dark grey; an empty label gives a circle with
     * no letter. The size is 150 dp converted to pixels, e.g. 300 by 300 px at density 2.0.
     */
    public static Drawable generate(Context context, String label) {
        ShapeDrawable tmp_drawable = null;
        if (context != null && label != null) {
            String letter = "";
            int width = 150;
            int height = 150;
            if (label.length() > 0) {
                letter = label.substring(0, 1);
            }
            TextDrawable.IConfigBuilder ibuilder = TextDrawable.builder().beginConfig().toUpperCase().textColor(context.getResources().getColor(R.color.white)).useFont(TypefaceHelper.get("Gotham-Book.otf"))
                    .width((int) (width * context.getResources().getDisplayMetrics().density)).height((int) (height * context.getResources().getDisplayMetrics().density));
            tmp_drawable = ibuilder.endConfig().buildRound(letter, context.getResources().getColor(R.color.grey_dark));
            tmp_drawable.setPadding(new Rect(0, 0, 0, 0));
        }
        return tmp_drawable;
    }

    /**
     * Sizes the circle to a ninth of the screen width. Dividing widthPixels by density and
     * multiplying back gives about widthPixels / 9, e.g. 1080 px at density 2.625 gives 411.4 dp,
     * then 45.7 dp, then 120 px. When isOn the letter is white on orange, otherwise grey on white.
     */
    public static Drawable generateDay(Context context, String label, boolean isOn) {
        ShapeDrawable tmp_drawable = null;
        if (context != null && label != null) {
            String letter = "";
            if (label.length() > 0) {
                letter = label.substring(0, 1);
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float dpWidth = metrics.widthPixels / metrics.density;

            TextDrawable.IConfigBuilder ibuilder = TextDrawable.builder().beginConfig().toUpperCase().textColor(context.getResources().getColor(isOn ? R.color.white : R.color.grey)).useFont(TypefaceHelper.get("Gotham-Book.otf"))
                    .width((int) ((dpWidth / 9) * context.getResources().getDisplayMetrics().density)).height((int) ((dpWidth / 9) * context.getResources().getDisplayMetrics().density));
            tmp_drawable = ibuilder.endConfig().buildRound(letter, isOn ? context.getResources().getColor(R.color.orange) : context.getResources().getColor(R.color.white));
            tmp_drawable.setPadding(new Rect(0, 0, 0, 0));
        }
        return tmp_drawable;
    }
}
