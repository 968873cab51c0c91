/*
 * Creates a RenderScript context for the given Android Context when constructed and exposes it
 * through the public field.
 */
package com.lorvivik.protect.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.renderscript.RenderScript;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BlurTransformation {

    public RenderScript renderScript;

    public BlurTransformation(Context context) {
        this.renderScript = RenderScript.create(context);
    }
}
