/*
 * Holds an alarm's start and end as ISO 8601 strings, plus its type, as read from JSON, and
 * answers time questions against the device clock. Each method parses the strings again on every
 * call through DateISO8601. A parse failure or an empty string becomes a fallback result (false,
 * "00:00" or 0), so callers never see ParseException.
 */
package com.galtalor.android.buzz.core.dao;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;
import com.galtalor.android.buzz.core.utils.DateISO8601;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@JsonType
public class Alarm {

    @JsonField(fieldName = "end_at")
    public String end_at;

    @JsonField(fieldName = "alarm_type")
    public String alarm_type;

    @JsonField(fieldName = "start_at")
    public String start_at;


    /**
     * True only while now lies in the half-open window start <= now < end. With start 10:00 and
     * end 11:00, 10:59 gives true and 11:00 gives false. An empty or unparseable field gives
     * false.
     */
    public boolean isValidAtNow(){
        if (!TextUtils.isEmpty(start_at) && !TextUtils.isEmpty(end_at)) {
            try {
                Calendar calendarStartAt = DateISO8601.toCalendar(start_at);
                Calendar calendarEndAt = DateISO8601.toCalendar(end_at);
                long now = System.currentTimeMillis();
                if (calendarStartAt.getTimeInMillis() <= now && calendarEndAt.getTimeInMillis() > now) {
                    return true;
                }
            } catch (ParseException ignored) {

            }
        }
        return false;
    }

    /**
     * Because it only compares end_at plus 1,800,000 ms with now, an alarm that has not ended yet
     * also counts as recent. With end 10:00 the result is true up to 10:29:59.999 and false from
     * 10:30.
     */
    public boolean isRecent(){
        if (!TextUtils.isEmpty(end_at)) {
            try {
                Calendar calendarEndAt = DateISO8601.toCalendar(end_at);
                long now = System.currentTimeMillis();
                // ended less than 30 minutes ago
                if (calendarEndAt.getTimeInMillis() + 1800000L > now) {
                    return true;
                }
            } catch (ParseException ignored) {

            }
        }
        return false;
    }

    /**
     * Formats start_at as "HH:mm" or "hh:mm a", following the device's 24-hour setting, in the
     * given zone and locale. end_at is only tested for emptiness here. Falls back to "00:00" when
     * either field is empty or start_at fails to parse.
     */
    public String getStartTime(Context context, Locale locale, TimeZone timeZone) {
        if (!TextUtils.isEmpty(start_at) && !TextUtils.isEmpty(end_at)) {
            try {
                Calendar calendarStartAt = DateISO8601.toCalendar(start_at);
                SimpleDateFormat simpleDateFormat;
                if (DateFormat.is24HourFormat(context)) {
                    simpleDateFormat = new SimpleDateFormat("HH:mm", locale);
                } else {
                    simpleDateFormat = new SimpleDateFormat("hh:mm a", locale);
                }
                simpleDateFormat.setTimeZone(timeZone);
                return simpleDateFormat.format(calendarStartAt.getTime());
            } catch (ParseException e) {
                return "00:00";
            }
        }
        return "00:00";
    }

    /**
     * Takes the milliseconds until end_at and divides by 1000, truncating toward zero. An end
     * 90,500 ms ahead gives 90, and an end 1,500 ms in the past gives -1, so the result turns
     * negative once the alarm has ended.
     */
    public int getSecondsLeft(){
        try {
            Calendar calendarEndAt = DateISO8601.toCalendar(end_at);
            long now = System.currentTimeMillis();
            long diffInMs = calendarEndAt.getTimeInMillis() - now ;
            return (int)(diffInMs / 1000);
        } catch (ParseException ignored) {

        }
        return 0;
    }

}
