package com.galtalor.android.buzz.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateISO8601 {
    public static Calendar toCalendar(String iso8601string) throws ParseException {
        Calendar calendar = GregorianCalendar.getInstance();

        // replace "Z" with an explicit +00:00 offset so that it is accepted by the timezone parser
        String s = iso8601string.replace("Z", "+00:00");

        // drop the colon of the trailing "+HH:MM" offset before parsing
        try {
            // Inputs shorter than 3 characters fail here and are reported as a ParseException at
            // offset 0, not as an index error.
            s = s.substring(0, s.length() - 3) + s.substring(s.length() - 2);
        } catch (IndexOutOfBoundsException e) {
            throw new ParseException("Invalid length", 0);
        }
        // keep only the millisecond digits of the fraction
        s = s.replaceFirst("(\\.\\d{3})\\d+", "$1");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        java.util.Date date = sdf.parse(s);
        calendar.setTime(date);

        return calendar;
    }

    public static String toIso8601(Calendar birthDate, SimpleDateFormat format) {
        String date = format.format(birthDate.getTime());
        // Everything from the first '+' onward becomes "Z". The format must produce a '+', or
        // indexOf returns -1 and substring throws.
        return date.substring(0, date.indexOf('+')) + "Z";
    }
}
