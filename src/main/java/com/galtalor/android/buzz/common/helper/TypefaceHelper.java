/*
 * Loads typefaces from the app assets by file name and caches each one in a static Hashtable, so
 * later requests for the same name reuse the first instance.
 */
package com.galtalor.android.buzz.common.helper;

import android.graphics.Typeface;

import com.galtalor.android.buzz.ApplicationBuzz;

import java.util.Hashtable;

public class TypefaceHelper {

    public static final String TYPEFACE_REGULAR = "NotoSans-Regular.ttf";
    public static final String TYPEFACE_BOLD = "NotoSans-Bold.ttf";


    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    /**
     * name must not be null, because Hashtable rejects null keys.
     */
    public static Typeface get(String name) {
        Typeface typeface = typefaceCache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(ApplicationBuzz.getContext().getAssets(), name);
            typefaceCache.put(name, typeface);
        }
        return typeface;
    }
}
