/*
 * Cuts a string to at most maxSize characters: truncate("hello", 3) gives "hel", and a negative
 * maxSize gives the empty string.
 */
package com.dorbevex.android.internal.utils;

import androidx.annotation.NonNull;

public class StringUtils {

    @NonNull
    public static String truncate(@NonNull final String text, int maxSize){
        if (maxSize>=0) {
            return text.length() > maxSize ? text.substring(0, maxSize) : text;
        }else{
            return "";
        }
    }
}
