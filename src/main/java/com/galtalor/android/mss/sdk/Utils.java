/*
 * Static helpers for the SDK. They build the User-Agent from app, device, OS and device-id
 * details, convert between Calendar and ISO 8601 text with six fractional digits in UTC, and parse
 * locale strings strictly. They also summarize private fields by reflection, start DownloadManager
 * downloads, shift-encode passwords and produce Base64. The User-Agent, version and device-id
 * helpers read the application context through Galtalor or GaltalorImpl, so those must return a
 * context before these helpers are called. calendarToIso8601 with FORMAT_UTC yields text that
 * iso8601ToCalendar reads back.
 */
package com.galtalor.android.mss.sdk;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * SDK utilities
 */
public class Utils {

    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "default";

    public static final String ALARM_NOTIFICATION_CHANNEL_ID = "alarm";

    public static final String ARM_NOTIFICATION_CHANNEL_ID = "arm";

    public static final String DISARM_NOTIFICATION_CHANNEL_ID = "disarm";

    /**
     * UTC zone that the static block below applies to FORMAT_UTC.
     */
    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat FORMAT_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z", Locale.US);

    static {
        FORMAT_UTC.setTimeZone(utcZone);
    }

    /**
     * Return App version suffixed to userAgent param, in order to append to UserAgent request header
     * @param userAgent text to suffix
     * @return userAgent suffixed by app version code and version name
     */
    static String appendAppVersion(String userAgent) {
        String userAgentAndAppVersion;
        try {
            // Reads the version of the host app's own package; any exception, including a missing
            // context or unknown package, is caught and yields the text followed by " undefined".
            PackageInfo pInfo = Galtalor.getAppContext().getPackageManager().getPackageInfo(GaltalorImpl.getAppContext().getPackageName(), 0);
            // For an app named MyApp this gives "MyApp <versionCode> (<versionName>)".
            userAgentAndAppVersion = userAgent + " " + pInfo.versionCode + " (" + pInfo.versionName + ")";
        } catch (Exception e) {
            userAgentAndAppVersion = userAgent + " undefined";
        }
        return userAgentAndAppVersion;
    }

    static SimpleDateFormat getTimeFormat(@NonNull Context context, @NonNull Locale locale, @NonNull TimeZone timeZone) {
        SimpleDateFormat simpleDateFormat;
        // The pattern follows the device's 24-hour setting: HH for a 24-hour clock, otherwise hh
        // followed by the AM/PM marker (a). The caller's zone is applied afterwards.
        if (DateFormat.is24HourFormat(context)) {
            simpleDateFormat = new SimpleDateFormat("dd-MM-yy HH.mm", locale);
        } else {
            simpleDateFormat = new SimpleDateFormat("dd-MM-yy hh.mma", locale);
        }
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat;
    }

    /**
     * check that the string is ful lowercase
     * An empty string or null returns false
     *
     * @param value string to check
     * @return boolean whether the string is ful lowercase
     */
    private static boolean isAllLowerCase(@Nullable String value) {
        // Null and "" give false; every character must pass Character.isLowerCase, so "en" is true
        // while "e1" or "eN" are false.
        if (value == null || TextUtils.isEmpty(value)) {
            return false;
        }
        int length1 = value.length();
        for (int i = 0; i < length1; i++) {
            if (!Character.isLowerCase(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * check that the string is ful uppercase
     * An empty string or null returns false
     *
     * @param value string to check
     * @return boolean whether the string is ful uppercase
     */
    private static boolean isAllUpperCase(@Nullable String value) {
        // Same rule with Character.isUpperCase: "GB" passes, "Gb" and "G1" fail.
        if (value == null || TextUtils.isEmpty(value)) {
            return false;
        }
        int length = value.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isUpperCase(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Convert a {@link Calendar} to an ISO8601 String
     * by removing the time zone offset
     * and appending the "Z"
     *
     * @param calendar Object to convert
     * @return The converted Calendar in ISO8601 format
     */
    public static String calendarToIso8601(Calendar calendar, SimpleDateFormat simpleDateFormat) {
        // The formatted text must contain '+', since everything from it onward is replaced by Z.
        // With FORMAT_UTC, ...T10:15:30.123000+0000 becomes ...T10:15:30.123000Z. An offset such
        // as -0500 has no '+', so indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String debugIsoString = simpleDateFormat.format(calendar.getTime());
        debugIsoString = debugIsoString.substring(0, debugIsoString.indexOf('+')) + "Z";
        return debugIsoString;
    }

    public static String nowAsIso8601() {
        return calendarToIso8601(Calendar.getInstance(), FORMAT_UTC);
    }

    public static TreeMap<String, String> getClassSummary(Class clazz, Object instance) {
        // The TreeMap keeps the summary sorted by field name.
        TreeMap<String, String> result = new TreeMap<>();
        // getDeclaredFields lists only this class's own fields, not inherited ones; private static
        // fields also pass the filter.
        for (Field field : clazz.getDeclaredFields()) {
            int mod = field.getModifiers();
            // only keep private fields that are not transient
            if (Modifier.isTransient(mod) || !Modifier.isPrivate(mod)) {
                continue;
            }
            // setAccessible lets private fields be read. A null value makes toString throw; that
            // and any access failure are stored as "[error]", and the loop continues.
            try {
                field.setAccessible(true);
                Object value = field.get(instance);
                result.put(field.getName(), value.toString());
            } catch (Exception e) {
                result.put(field.getName(), "[error]");
            }
        }
        return result;
    }

    @SuppressLint("HardwareIds")
    public static String getPhoneId() {
        Context context = Galtalor.getAppContext();
        ContentResolver cr = context.getContentResolver();
        // The device's Settings.Secure ANDROID_ID, embedded by getUserAgent.
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    public static String getUserAgent(String appName, String session) {
        // Segments are joined by " - ", for example "Android - MyApp <code> (<name>) - SDK v335 -
        // <manufacturer> <model> - Android <api> (<release>) - <id> - <session>".
        String userAgentWithAppVersion = "Android - ";
        userAgentWithAppVersion += appendAppVersion(appName) + " - ";
        userAgentWithAppVersion += "SDK v335 - ";
        userAgentWithAppVersion += getDeviceModel() + " - ";
        userAgentWithAppVersion += getOsVersion() + " - ";
        userAgentWithAppVersion += getPhoneId() + " - ";

        return userAgentWithAppVersion + session;
    }

    /**
     * Convert an ISO8601 String to {@link Calendar} Object.
     *
     * @param date String in ISO8601 format.
     * @return A {@link Calendar}} object.
     */
    public static Calendar iso8601ToCalendar(String date) throws ParseException {
        Calendar calendar = GregorianCalendar.getInstance();
        // Turns the trailing Z into an offset the Z pattern accepts: ...T10:15:30.123000Z becomes
        // ...T10:15:30.123000+0000.
        date = date.replace("Z", "+0000");
        // Cuts a six-digit fraction to the three digits SSS can read, so .123000 becomes .123. A
        // three-digit fraction does not match and is left as is.
        date = date.replaceAll("\\.(\\d{3})\\d{3}", ".$1");
        // Text that does not fit yyyy-MM-dd'T'HH:mm:ss.SSSZ after these rewrites throws
        // ParseException.
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(date));
        return calendar;
    }

    /**
     * Strictly parses language[_COUNTRY[_variant]] or _COUNTRY[_variant]. Null returns null and ""
     * returns the empty locale; any other mismatch throws IllegalArgumentException.
     */
    public static Locale toLocale(String lang) {
        if (lang == null) {
            return null;
        }
        if (lang.isEmpty()) {
            return new Locale("", "");
        }

        // A '#' anywhere in the text is rejected.
        if (lang.contains("#")) {
            throw new IllegalArgumentException("Invalid locale format: " + lang);
        }

        int length = lang.length();
        // One-character input such as "e" or "_" is rejected before either branch.
        if (length < 2) {
            throw new IllegalArgumentException("Invalid locale format: " + lang);
        }

        // specific language and region without a corresponding language
        if (lang.charAt(0) == '_') {
            String language;
            String country;

            if (length < 3) {
                throw new IllegalArgumentException("Invalid locale format: " + lang);
            }
            char ch1 = lang.charAt(1);
            char ch2 = lang.charAt(2);
            if (!Character.isUpperCase(ch1) || !Character.isUpperCase(ch2)) {
                throw new IllegalArgumentException("Invalid locale format: " + lang);
            }

            if (length == 3) {
                language = "";
                country = lang.substring(1, 3);
                return new Locale(language, country);
            } else {
                if (length < 5) {
                    throw new IllegalArgumentException("Invalid locale format: " + lang);
                }
                if (lang.charAt(3) != '_') {
                    throw new IllegalArgumentException("Invalid locale format: " + lang);
                }
                language = "";
                country = lang.substring(1, 3);
                String variant = lang.substring(4);
                return new Locale(language, country, variant);
            }
        }

        // full format: language [ "_" country [ "_" variant ] ]
        String[] split = lang.split("_", -1);
        // count is the number of underscores; more than two reaches the final throw.
        int count = split.length - 1;
        boolean isValid = true;
        // A language alone must be 2 or 3 lowercase letters, such as "en" or "fil"; "EN" or "e1"
        // throw.
        if (count == 0) {
            String language = lang;
            if (isValid) {
                isValid &= isAllLowerCase(language);
            }
            if (isValid) {
                isValid &= (2 <= length && length <= 3);
            }
            if (isValid) {
                return new Locale(language);
            } else {
                throw new IllegalArgumentException("Invalid locale format: " + lang);
            }
        } else if (count == 1) {
            String language = split[0];
            String country = split[1];
            if (isValid) {
                isValid &= isAllLowerCase(language);
            }
            if (isValid) {
                isValid &= (2 == language.length() || language.length() == 3);
            }
            if (isValid) {
                isValid &= (country.length() == 2);
            }
            if (isValid) {
                isValid &= isAllUpperCase(country);
            }
            if (isValid) {
                return new Locale(language, country);
            } else {
                throw new IllegalArgumentException("Invalid locale format: " + lang);
            }
        } else if (count == 2) {
            String language = split[0];
            String country = split[1];
            String variant = split[2];
            if (isValid) {
                isValid &= isAllLowerCase(language);
            }
            if (isValid) {
                isValid &= (2 == language.length() || language.length() == 3);
            }
            if (isValid) {
                isValid &= country.length() == 0 || country.length() == 2;
            }
            if (isValid) {
                isValid &= country.length() == 0 || isAllUpperCase(country);
            }
            if (isValid) {
                isValid &= variant.length() > 0;
            }
            if (isValid) {
                return new Locale(language, country, variant);
            } else {
                throw new IllegalArgumentException("Invalid locale format: " + lang);
            }
        }

        throw new IllegalArgumentException("Invalid locale format: " + lang);
    }

    /**
     * Generate the value of "model" in "User-Agent"
     * @return
     */
    static String getDeviceModel() {
        // If MODEL already begins with MANUFACTURER, only the capitalized model is returned, so
        // the brand does not appear twice. Otherwise the result is the capitalized manufacturer, a
        // space and the model. startsWith is case-sensitive.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    static void downloadFile(@NonNull Uri uri,
                             @NonNull Context context,
                             String folderName,
                             String fileName) {
        // The folder path is under the public Downloads directory and is created with its parents
        // when absent.
        File folder =
                new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator + folderName);

        if (!folder.exists()) {
            folder.mkdirs();
        }

        DownloadManager.Request request = new DownloadManager.Request(uri);

        // The destination is the same folderName/fileName path relative to public Downloads. The
        // media scanner may index the file, and the system notification stays visible while
        // downloading and after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                (folderName + "/" + fileName));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue hands the download to the system service; the id it returns is not kept.
        downloadManager.enqueue(request);
    }

    /**
     * Encode a password with a simple shift cypher,
     * the random shift being appended as last character.
     *
     * @param password to cypher
     * @return encoded password
     */
    public static String cypherPassword(String password) {
        String cypheredPassword = "";

        // Null or empty input returns "" with no shift character appended.
        if (!TextUtils.isEmpty(password)) {

            int initialMaxValue = 81;
            // The shift is in 0..80 and is appended at the end as char shift + 33 ('!'), so the
            // last character is 33..113.
            int random = new Random().nextInt(initialMaxValue);

            char[] passwordChar = password.toCharArray();

            int delta = passwordChar.length;
            // The base offset is the square of the length, for example 4 for a two-character
            // password.
            int intermedResult = delta * delta;

            int pos = 0;

            for (int c : passwordChar) {
                // Example with "ab" and shift 10: a (97) gives 97+4+0 = 101 'e', b (98) gives
                // 98+4+10 = 112 'p', and appending 10+33 = 43 '+' yields "ep+".
                int tmp = (c + intermedResult + (pos * random));

                if ((c >= 33) && (c <= 126)) {
                    // Past 126, tmp - c - (126 - c) equals tmp - 126, which is reduced modulo 94
                    // and added to 33. For example, 'x' (120) shifted to 134 gives 8 % 94 + 33 =
                    // 41 ')'.
                    if (tmp > 126) {
                        int transla = 126 - c;
                        tmp = (((tmp - c - transla)) % 94) + 33;
                    }
                } else {
                    // characters outside the printable range are kept as is
                    tmp = c;
                }
                cypheredPassword += (char) tmp;
                ++pos;
            }

            cypheredPassword += (char) (random + '!');
        }

        return cypheredPassword;
    }

    /**
     * Get device OS version
     * Return a string with the Android API level and Android version
     *
     * @return The OS version
     */
    static String getOsVersion() {
        String androidVersion = Build.VERSION.RELEASE;
        int apiLevel = Build.VERSION.SDK_INT;
        // Yields "Android <SDK_INT> (<RELEASE>)".
        return "Android " + apiLevel + " (" + androidVersion + ")";
    }

    @NonNull
    static String capitalize(@Nullable String s) {
        // Null or "" give ""; only the first character is uppercased, using the default locale of
        // toUpperCase(), and the rest is unchanged.
        if (s == null || TextUtils.isEmpty(s)) {
            return "";
        }
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    static String getAppVersionName() {
        String versionName = "";

        try {
            // A null or empty versionName, or any exception while reading the package info, leaves
            // the result "".
            PackageInfo pInfo = Galtalor.getAppContext().getPackageManager().getPackageInfo(GaltalorImpl.getAppContext().getPackageName(), 0);

            if (!TextUtils.isEmpty(pInfo.versionName)) {
                versionName = pInfo.versionName;
            }
        } catch (Exception e) {
            versionName ="";
        }
        return versionName;
    }

    public static String convertStringToBase64UTF8(String data) {
        if(!TextUtils.isEmpty(data)) {
            // Base64.DEFAULT wraps long output and ends it with a newline; null or "" input
            // returns "" without encoding.
            return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        }
        return "";
    }
}
