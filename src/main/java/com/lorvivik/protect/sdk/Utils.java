/*
 * Static helpers shared across the SDK: UTC timestamp formatting and parsing, user-agent assembly,
 * locale parsing and application, public downloads, Base64 and a password scramble, plus
 * notification channel ids and a reflective field dump. Timestamps are written by FORMAT_UTC with
 * six fraction digits, iso8601ToCalendar reads them back, and isCorrectUTCString checks that
 * shape. getUserAgent combines appendAppVersion, getDeviceName, getAndroidVersion and getPhoneId,
 * and updateAppLanguage runs the dictionary locale through toLocale. Methods that read
 * LorvivikProtectAbstract.getAppContext() need that context set before they run.
 */
package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringConcatenator;

import strings.PathBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The Class Utils.
 */
public class Utils {
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "default";
    public static final String DISARM_NOTIFICATION_CHANNEL_ID = "disarm";
    public static final String ARM_NOTIFICATION_CHANNEL_ID = "arm";
    public static final String ALARM_NOTIFICATION_CHANNEL_ID = "alarm";
    /**
     * Milliseconds are followed by the literal 000Z, so a time of 12:30:05.123 UTC is written as
     * T12:30:05.123000Z: six fraction digits, the shape isCorrectUTCString accepts.
     */
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat FORMAT_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US);

    static {
        // Without this the shared formatter would print device-local time under the Z suffix.
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        FORMAT_UTC.setTimeZone(utcTimeZone);
    }

    /**
     * Follows the device 12/24-hour setting: 24-hour output reads day-month-year then HH.mm, and
     * 12-hour output reads hh.mm followed by the AM/PM marker, all in the given time zone.
     */
    public static SimpleDateFormat createTimeFormat(@NonNull Context context, @NonNull Locale locale, @NonNull TimeZone timeZone) {
        SimpleDateFormat sdf;

        if(DateFormat.is24HourFormat(context)) sdf = new SimpleDateFormat("dd-MM-yy HH.mm", locale);
        else sdf = new SimpleDateFormat("dd-MM-yy hh.mma",locale);

        sdf.setTimeZone(timeZone);

        return sdf;
    }

    /**
     * Capitalize.
     *
     * @param s the s
     * @return the string
     */
    @NonNull
    public static String capitalize(@Nullable String s) {
        // Null and empty both give an empty string; only the first character is upper-cased, using
        // the default locale, and the rest is kept as is.
        if (s == null || TextUtils.isEmpty(s)) {
            return "";
        }
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The prefix test is case-sensitive: manufacturer Maker with model Maker M1 gives Maker M1
        // unchanged, while model M1 also gives Maker M1 by joining the two with a space.
        return model.startsWith(manufacturer) ? Utils.capitalize(model) : Utils.capitalize(manufacturer) + " " + model;
    }

    public static String getAndroidVersion() {
        String versionCodeName = Build.VERSION.RELEASE;
        int versionCode = Build.VERSION.SDK_INT;

        // SDK_INT 33 with RELEASE 13 gives Android 33 (13).
        return "Android " + versionCode + " (" + versionCodeName + ")";
    }

    /**
     * Download file.
     *
     * @param url the url
     * @param context the context
     * @param customPath the download directory path
     * @param fileName the file name
     */
    public static void downloadFile(@NonNull Uri url, @NonNull Context context, String customPath, String fileName) {
        // The target folder under the public Downloads directory is created first if missing; the
        // mkdirs result is not checked.
        File folder = new File(PathBuilder.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)),File.separator , customPath));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        DownloadManager.Request req = new DownloadManager.Request(url);
        // The destination is the same customPath/fileName relative to Downloads, and the system
        // notification stays visible after completion.
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, customPath + "/" + fileName);
        req.allowScanningByMediaScanner();
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(req);
    }


    /**
     * Calendar to iso8601.
     *
     * @param cal the cal
     * @return the string
     */
    public static String calendarToIso8601(Calendar cal) {
        // Uses the shared UTC formatter, so the result carries six fraction digits and a Z.
        return calendarToIso8601(cal, FORMAT_UTC);
    }

    public static String calendarToIso8601(Calendar cal, SimpleDateFormat format) {
        return format.format(cal.getTime());
    }

    /**
     * Convert string to base64 utf8.
     *
     * @param s the s
     * @return the string
     */
    public static String convertStringToBase64UTF8(String s) {
        // TextUtils.isEmpty covers null too, so null and empty both give an empty string;
        // Base64.DEFAULT wraps long output and ends it with a newline.
        return !TextUtils.isEmpty(s) ? Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT) : "";
    }

    /**
     * Cypher password.
     *
     * @param password the password
     * @return the string
     */
    public static String cypherPassword(String password) {
        // Null or empty input gives an empty string.
        if (!TextUtils.isEmpty(password)) {
            int length = password.length();
            Random r = new Random();
            // Each printable ASCII char (33 to 126) is shifted by its index times a random factor
            // from 0 to 80, plus length squared, and values above 126 are wrapped back into range;
            // other chars pass through. With ab and factor 10: a is 97+0+4 = 101 (e), b is 98+10+4
            // = 112 (p), and the factor adds char 43 (+), giving ep+. The output differs between
            // calls for the same input.
            int randomFactor = r.nextInt(81);
            String cypherPassword = "";
            char[] chars = password.toCharArray();
            int count = 0;
            for (int unicode : chars) {
                if ((unicode >= 33) && (unicode <= 126)) {
                    unicode += (count * randomFactor) + (length * length);
                    if (unicode > 126) {
                        // Example of the wrap: a shifted value of 130 becomes 33 + (4 % 94) = 37.
                        unicode = 33 + ((unicode - 126) % 94);
                    }
                }
                count++;
                cypherPassword += (char) unicode;
            }
            // the random factor is appended as the last character
            cypherPassword += (char) (33 + randomFactor);
            password = cypherPassword;
        } else {
            password = "";
        }
        return password;
    }

    /**
     * Append app version.
     *
     * @param userAgent the user agent
     * @return the string
     */
    public static String appendAppVersion(String userAgent) {
        String ret;
        try {
            // Appends the host app's versionCode and versionName, e.g. agent becomes agent 57
            // (2.1); any failure, including a missing app context, falls back to agent undefined.
            PackageInfo pInfo = LorvivikProtectAbstract.getAppContext().getPackageManager().getPackageInfo(LorvivikProtectAbstract.getAppContext().getPackageName(), 0);
            ret = userAgent + " " + pInfo.versionCode + " (" + pInfo.versionName + ")";
        } catch (Exception e) {
            ret = StringConcatenator.concat(userAgent, " undefined");
        }
        return ret;
    }

    @Nullable
    public static Locale toLocale(String locale) {
        // Accepts ll, ll_CC, ll_CC_variant, ll__variant, _CC and _CC_variant, with 2 or 3
        // lowercase language letters and 2 uppercase country letters; null gives null, empty gives
        // a root locale, and every other shape throws IllegalArgumentException.
        if (locale == null) {
            return null;
        }
        if (locale.isEmpty()) {
            return new Locale("", "");
        }
        if (locale.contains("#")) {
            throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
        }
        final int len = locale.length();
        if (len < 2) {
            throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
        }
        final char ch0 = locale.charAt(0);
        // Country-first form: _GB gives a country-only locale and _GB_x adds variant x, while _G,
        // _gb or _GBx throw.
        if (ch0 == '_') {
            if (len < 3) {
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            final char ch1 = locale.charAt(1);
            final char ch2 = locale.charAt(2);
            if (!Character.isUpperCase(ch1) || !Character.isUpperCase(ch2)) {
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            if (len == 3) {
                return new Locale("", locale.substring(1, 3));
            }
            if (len < 5) {
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            if (locale.charAt(3) != '_') {
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            return new Locale("", locale.substring(1, 3), locale.substring(4));
        }
        // The -1 limit keeps trailing empty segments, so en_ splits into en and an empty string
        // and is rejected for its empty country instead of being read as en.
        final String[] split = locale.split("_", -1);
        final int occurrences = split.length - 1;
        switch (occurrences) {
            case 0: {
                if (isAllLowerCase(locale) && (len == 2 || len == 3)) {
                    return new Locale(locale);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            case 1: {
                if ((!isAllLowerCase(split[0])) || (split[0].length() != 2 && split[0].length() != 3) || split[1].length() != 2 || !isAllUpperCase(split[1])) {
                    throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
                }
                return new Locale(split[0], split[1]);
            }
            // Two underscores allow an empty country, so en__x gives language en with variant x,
            // but the variant itself must not be empty.
            case 2: {
                if ((isAllLowerCase(split[0])) && (split[0].length() == 2 || split[0].length() == 3) && (split[1]
                        .length() == 0 || (split[1].length() == 2 && isAllUpperCase(split[1]))) && split[2].length() > 0) {
                    return new Locale(split[0], split[1], split[2]);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
            }
            default:
                throw new IllegalArgumentException(StringConcatenator.concat("Invalid locale format: ", locale));
        }
    }

    /**
     * Empty and null return false rather than a vacuous true, so an empty segment never passes as
     * an uppercase country code.
     */
    public static boolean isAllUpperCase(String cs) {
        if (cs != null && !TextUtils.isEmpty(cs)) {
            int sz = cs.length();

            for(int i = 0; i < sz; ++i) {
                if (!Character.isUpperCase(cs.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same contract as isAllUpperCase: empty and null are false, so an empty language segment is
     * rejected.
     */
    public static boolean isAllLowerCase(String cs) {
        if (cs != null && !TextUtils.isEmpty(cs)) {
            int sz = cs.length();

            for(int i = 0; i < sz; ++i) {
                if (!Character.isLowerCase(cs.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the user agent.
     *
     * @param userAgent the user agent
     * @param integratorPackageName the integrator package name
     * @return the user agent
     */
    public static String getUserAgent(String userAgent, String integratorPackageName) {
        // Fields are joined with " - " in a fixed order: platform, app agent with version, SDK
        // marker, device name, Android version, ANDROID_ID, integrator package and a trailing
        // constant.
        userAgent = Utils.appendAppVersion(userAgent);

        String deviceName = Utils.getDeviceName();
        String codeName = Utils.getAndroidVersion();
        String deviceId = getPhoneId();
        userAgent = new StringBuilder()
                .append("Android").append(" - ")
                .append(userAgent).append(" - ")
                .append("SDK v").append("412").append(" - ")
                .append(deviceName).append(" - ")
                .append(codeName).append(" - ")
                .append(deviceId).append(" - ")
                .append(integratorPackageName).append(" - ")
                .append("2004").toString();
        return userAgent;
    }

    /**
     * The fraction is cut to three digits before parsing, because SSS would otherwise read .123456
     * as 123456 milliseconds; 05.123456Z becomes 05.123Z. Unparseable text throws ParseException,
     * and the returned Calendar keeps the device's default time zone.
     */
    public static Calendar iso8601ToCalendar(String dateStr) throws ParseException {
        Calendar cal = GregorianCalendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(FORMAT_UTC.getTimeZone());
        Date date = format.parse(dateStr.replaceFirst("(\\.\\d{3})\\d+", "$1"));
        if (date != null) {
            cal.setTime(date);
        }
        return cal;
    }

    /**
     * Now as iso8601.
     *
     * @return the string
     */
    public static String nowAsIso8601() {
        return FORMAT_UTC.format(new Date());
    }

    /**
     * Checks if is iso8601 extended format or not.
     *
     * @param dateStr the date str
     * @return true, if is iso8601 extended format
     */
    public static boolean isCorrectUTCString(String dateStr) {
        // matches() tests the whole string, so exactly six fraction digits and a trailing Z are
        // required, and null is rejected before matching.
        Pattern pattern = Pattern.compile("\\b[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]{6}Z\\b");
        return dateStr != null && pattern.matcher(dateStr).matches();
    }

    /**
     * Gets the class summary.
     *
     * @param classType the class type
     * @param classObject the class object
     * @return the class summary
     */
    public static TreeMap<String, String> getClassSummary(Class classType, Object classObject) {
        // Lists only private, non-transient fields declared on classType itself, sorted by name in
        // the TreeMap; a null field value or any access failure records [error].
        TreeMap<String, String> result = new TreeMap<>();
        Field[] fields = classType.getDeclaredFields();
        for (Field field : fields) {
            int modifier = field.getModifiers();
            if (!Modifier.isTransient(modifier) && Modifier.isPrivate(modifier)) {
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(classObject);
                    String value = fieldValue.toString();
                    result.put(field.getName(), value);
                } catch (Exception e) {
                    result.put(field.getName(), "[error]");
                }
            }
        }
        return result;
    }

    /**
     * Gets the phone id.
     *
     * @return the phone id
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneId() {
        // Reads ANDROID_ID through the app context's content resolver, so the SDK context must
        // already be set.
        return Settings.Secure.getString(LorvivikProtectAbstract.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Applies the locale of the dictionary (FileCacheDictionary.getSupportedLocale()) as the
     * default locale and to the app context's resources.
     */
    @SuppressWarnings("deprecation")
    public static void updateAppLanguage() {
        // toLocale throws on a malformed dictionary locale before anything changes; the JVM
        // default locale is set first, then a copy of the resources configuration is given the
        // locale and applied.
        final Locale locale = toLocale(FileCacheDictionary.getSupportedLocale());
        Locale.setDefault(locale);
        final Resources resources = LorvivikProtectAbstract.getAppContext().getResources();
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}
