/*
 * Formats service data for display: prices kept in hundredths of a currency unit become a currency
 * string in the device locale, and ISO 8601 date strings become either a medium-length local date
 * or a compact export stamp. Both helpers are static and keep no state.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.utils.DateISO8601;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Currency;

public class ServicesUtils {

    /**
     * Divides by 100, then formats with the default locale's currency style and the symbol of the
     * given ISO 4217 code. For example, 1999 with EUR gives 19.99 euros, written the way the
     * locale writes it. Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    public static String getFormattedPrice(float price, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        return format.format(price / 100);
    }

    /**
     * Returns an empty string for null or empty input and for text that DateISO8601 cannot parse;
     * otherwise it returns the export stamp or the user's medium date.
     */
    public static String processDate(String ivc_paid_on, boolean isExport) {
        String formattedDate = "";
        if (TextUtils.isEmpty(ivc_paid_on)) {
            return formattedDate;
        }
        try {
            Calendar calendar = DateISO8601.toCalendar(ivc_paid_on);
            if (isExport) {
                // No field is zero-padded, so the third month's fifth day at 14:07:09 gives
                // year_3_5-14:7:9.
                formattedDate = calendar.get(Calendar.YEAR) + "_" + (calendar.get(Calendar.MONTH) + 1) + "_"
                        + calendar.get(Calendar.DAY_OF_MONTH) + "-" + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                        + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            } else {
                // The application context makes the date follow the device's locale and
                // date-format settings.
                formattedDate = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext()).format(calendar.getTime());
            }

        } catch (ParseException e) {
            // unparseable date: an empty string is returned
        }
        return formattedDate;
    }

}
