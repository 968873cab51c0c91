/*
 * Validates and trims event names: blank names are rejected and over-long ones are cut to a length
 * limit.
 */
package com.dorbevex.android;

import androidx.annotation.Nullable;

import com.dorbevex.android.internal.utils.Ln;

public class EventNameValidator {
    private static final Ln logger = new Ln(EventNameValidator.class);

    private EventNameValidator() {
    }

    @Nullable
    public static String validateEventName(int maxlength, String name) {
        String sanitizeName;
        // A null, empty or whitespace-only name such as "   " returns null, and the caller must
        // treat that as "do not save".
        if (name == null || name.trim().length() == 0) {
            logger.e("This log has a null or empty name, this should not happen, this log will not be saved.\n");
            return null;
        } else {
            sanitizeName = name;
        }

        // Example: maxlength 5 with "abcdefg" (7 bytes) returns "abcde".
        if (sanitizeName.getBytes().length > maxlength) {
            logger.w("Name is too long; truncating name " + sanitizeName);
            // The length check counts bytes, so the name may have fewer chars than maxlength
            sanitizeName = sanitizeName.substring(0, Math.min(maxlength, sanitizeName.length()));
        }

        return sanitizeName;
    }
}
