package com.galtalor.android.buzz.common.helper.notification

import android.util.Log

/*
    Builds a numeric id from the digits of stringId followed by determinant; 1 when nothing can be parsed
 */
fun generateLongFromStringId(stringId: String, determinant: Int? = 0): Long {
    // Example: "cam-12" with determinant 3 gives 123. "abc" with the default 0 gives 0, not 1.
    // More than 19 digits overflows Long and leaves 1.
    var convertedId = 1L

    if (stringId.isNotEmpty()) {
        try {
            val regex = "[^\\d]".toRegex()
            val tmpId = stringId + determinant.toString()
            convertedId = regex.replace(tmpId, "").toLong()
        } catch (e: NumberFormatException) {
            Log.e("NotificationHelper", "could not format $e")
        }
    }

    return convertedId
}
