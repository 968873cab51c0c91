/*
 * Blurs a bitmap on the RenderScript intrinsic blur with a fixed radius, reusing one RenderScript
 * context that is created per instance.
 */
package com.galtalor.android.mss.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BlurTransformation {
    private RenderScript renderScript;

    BlurTransformation(Context context) {
        this.renderScript = RenderScript.create(context);
    }

    Bitmap blur(Bitmap bitmap) {
        // Copies into a mutable ARGB_8888 bitmap, which the Allocation and the final copyTo write
        // into.
        Bitmap blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Allocation input = Allocation.createFromBitmap(renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);

        Allocation output = Allocation.createTyped(renderScript, input.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        // ScriptIntrinsicBlur accepts radii up to 25.
        int radius = 15;
        script.setRadius(radius);
        script.forEach(output);

        output.copyTo(blurredBitmap);

        // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle();
        return blurredBitmap;
    }
}
