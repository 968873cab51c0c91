package com.dorbevex.android.internal.utils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts exchanged with the server: date-times in ISO 8601 UTC with milliseconds, plain dates
 * as yyyy-MM-dd.
 */
public final class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_TIME_NO_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Nullable
    public static String convertDateTimeToString(@Nullable Date date) {
        return date == null ? null : utcFormat(DATE_TIME_PATTERN).format(date);
    }

    @Nullable
    public static String convertDateToString(@Nullable Date date) {
        return date == null ? null : utcFormat(DATE_PATTERN).format(date);
    }

    /**
     * Reads a date-time with or without milliseconds, or a plain date. Returns null for null or
     * unreadable text.
     */
    @Nullable
    public static Date parseDate(@Nullable String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{DATE_TIME_PATTERN, DATE_TIME_NO_MILLIS_PATTERN, DATE_PATTERN}) {
            try {
                return utcFormat(pattern).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
