/*
 * Holds the SDK's process-wide device and app settings in one enum instance. Static getters read
 * build constants, display metrics, package info and locale on demand, while flags, counters and
 * ids are persisted in the SharedPreferences passed to init. Many methods dereference
 * INSTANCE.context or INSTANCE.preferences, so init must run first; several writers return quietly
 * while preferences is still null, but readers such as getAppLaunchCount and getUserId use it
 * directly. Package info, the interface idiom and the country code are cached after first use.
 * shouldRequest, saveLastTimeDelay and saveRequestDelay together throttle requests and schedule
 * the repeating send broadcast.
 */
package com.dorbevex.android.internal;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.NotificationsUtils;
import com.dorbevex.android.internal.utils.PrefsUtils;
import com.dorbevex.android.internal.utils.StringUtils;
import com.dorbevex.android.internal.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Device's configuration.
 */
public enum Configuration {

    /**
     * The single enum constant makes every instance field below effectively process-global state.
     */
    INSTANCE;
    private static final String deviceModel = Build.DEVICE;
    private static final String osVersion = Build.VERSION.RELEASE;
    /**
     * Manufacturer and model joined by a space, passed through StringUtils.truncate with a limit
     * of 64.
     */
    private static final String deviceType = StringUtils.truncate(Build.MANUFACTURER + ' ' + Build.MODEL, 64);
    private static final Ln logger = new Ln(Campaign.class);
    /**
     * Static, unlike the preference-backed fields; read and written only through
     * getCurrentCampaign and setCurrentCampaign, with no locking.
     */
    private static InAppTemplateCampaign currentCampaign;
    /**
     * volatile so a pause set on one thread through setPauseCampaignDisplay is seen by
     * isCampaignPaused on other threads.
     */
    private static volatile boolean campaignPaused;
    @VisibleForTesting
    boolean initialized = false;
    private Context context;
    private SharedPreferences preferences;
    private String dorbeVexId;
    private Platform platform = Platform.DEFAULT;
    /**
     * Cache filled by loadPackageInfo or replaced by setPackageInfo; null means it will be loaded
     * on the next read.
     */
    private PackageInfo packageInfo = null;
    private String interfaceIdiom;
    private String countryCode;

    Configuration() {
        new ArrayList<>();
    }

    /**
     * Classifies the screen by its physical diagonal in inches: width and height in pixels divided
     * by their dpi, then Pythagoras. E.g. 1080x1920 px at 480 dpi gives 2.25 by 4.0 inches, a
     * diagonal of about 4.59, so "phone" unless the watch feature is reported. The size test runs
     * first, so a screen of 6 inches or more is "tablet" even on a watch; any exception, such as a
     * null context before init, gives "phone".
     */
    private String computeInterfaceIdiom() {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float x = dm.widthPixels / dm.xdpi;
            float y = dm.heightPixels / dm.ydpi;
            double diagonalSize = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
            if (diagonalSize >= 6) {
                return "tablet";
            } else if (isWearable()) {
                return "wearable";
            }
            return "phone";
        } catch (Exception e) {
            logger.e("An issue occured when determining idioms", e);
            return "phone";
        }
    }

    /**
     * A NameNotFoundException leaves the cache null, so the next call queries the PackageManager
     * again; synchronized so concurrent first callers share one lookup.
     */
    private synchronized PackageInfo loadPackageInfo() {
        if (null == packageInfo) {
            try {
                packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                logger.e("cannot load version name", e);
                packageInfo = null;
            }
        }
        return packageInfo;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void disableCampaigns() {
        Configuration instance = Configuration.INSTANCE;
        if (instance.preferences != null) {
            SharedPreferences.Editor edit = instance.preferences.edit();
            edit.putBoolean("com.norlenor.campaign.enable", false);
            PrefsUtils.commitOrApply(edit);
        }
    }

    /**
     * Converts density-independent pixels to pixels with the default display's metrics, and the
     * int cast truncates: 16 dp at density 2.0 gives 32, 10.3 dp gives 20 (20.6 cut). Returns 0
     * with no window service; needs init to have set the context.
     */
    public static int fromDp(double value) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager mWindowsManager = (WindowManager) INSTANCE.context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowsManager == null) {
            return 0;
        }
        mWindowsManager.getDefaultDisplay().getMetrics(metrics);

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, metrics);
    }

    public static int getAppLaunchCount() {
        // Written only by incrementAppLaunchCount; 0 before the first increment. Needs init, since
        // preferences is used without a null check.
        return INSTANCE.preferences.getInt("app_launch_count", 0);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static String getApplicationName(Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final PackageManager packageManager = context.getPackageManager();

        CharSequence label = applicationInfo.loadLabel(packageManager);

        return label.toString();
    }

    /**
     * Build number of the application.
     *
     * @return the application version code, or -1 if it cannot be loaded.
     */
    public static int getBuildNumber() {
        PackageInfo packageInfo = INSTANCE.loadPackageInfo();
        if (null != packageInfo) {
            // -1 is returned below when the package info cannot be loaded.
            return packageInfo.versionCode;
        }
        return -1;
    }

    /**
     * Bundle id of the application.
     *
     * @return a string representing the application bundle id.
     */
    public static String getBundleId() {
        return INSTANCE.context.getPackageName();
    }

    /**
     * Bundle version number of the application.
     *
     * @return a string representing the application bundle version number.
     */
    public static String getBundleVersionName() {
        PackageInfo packageInfo = INSTANCE.loadPackageInfo();
        if (null != packageInfo) {
            return packageInfo.versionName;
        }
        return null;
    }

    /**
     * Get the country code attributed to the application
     *
     * @return the stored country code, or null if none is set
     */
    @Nullable
    public static String getCountryCode() {
        Configuration instance = INSTANCE;

        // not loaded yet
        if (instance.countryCode == null) {
            instance.countryCode = instance.preferences.getString("country_code", null);
        }

        // A stored null is not cached, so each call re-reads preferences until a code has been
        // saved.
        return instance.countryCode;
    }

    public static InAppTemplateCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public static String getDeviceDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager mWindowsManager = (WindowManager) INSTANCE.context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowsManager == null) {
            return "retina";
        }
        mWindowsManager.getDefaultDisplay().getMetrics(metrics);
        // Matches exact densityDpi constants: 120, 160 and 240 give "normal", 320, 480 and 640
        // give "hdpi"; any other value, such as 400 or 560 dpi, falls to "retina", as does a
        // missing window service.
        switch (metrics.densityDpi) {
            // In general, mdpi defined devices have a resolution of 160 ppi,
            // hdpi have 240 ppi, and xhdpi have 320 ppi.
            case DisplayMetrics.DENSITY_LOW:         // 120dpi
            case DisplayMetrics.DENSITY_MEDIUM:      // 160dpi
            case DisplayMetrics.DENSITY_HIGH:        // 240dpi
                return "normal";
            case DisplayMetrics.DENSITY_XHIGH:       // 320dpi
            case DisplayMetrics.DENSITY_XXHIGH:      // 480dpi
            case DisplayMetrics.DENSITY_XXXHIGH:     // 640dpi
                return "hdpi";
            default:
                return "retina";
        }
    }

    public static int[] getDeviceDimensionInDp() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager mWindowsManager = (WindowManager) INSTANCE.context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowsManager == null) {
            // Both sides are 0 when no window service is available.
            int[] size = {0, 0};
            return size;
        }
        mWindowsManager.getDefaultDisplay().getMetrics(metrics);
        // Pixels divided by the density scale, then rounded: 1080 px at density 2.625 is 411.4, so
        // 411.
        int width = Math.round(metrics.widthPixels / metrics.density);
        int height = Math.round(metrics.heightPixels / metrics.density);

        return new int[]{width, height};
    }

    /**
     * return the device ID send by the SDK to NorleNor servers
     *
     * @return deviceId
     */
    public static String getDeviceId() {
        // Stays null when init has not supplied preferences.
        String device_id = null;
        if (INSTANCE.preferences != null) {
            device_id = INSTANCE.preferences.getString("com.norlenor.android.device_id", null);
            // An absent or whitespace-only stored id is replaced with the system ANDROID_ID, which
            // is then saved (or the key removed if it is null) so later calls reuse it.
            if ((device_id == null && INSTANCE.context != null) || device_id.trim().length() == 0) {
                device_id = Settings.Secure.getString(INSTANCE.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                INSTANCE.savePreference("com.norlenor.android.device_id", device_id);
            }
        }
        return device_id;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getDeviceType() {
        return deviceType;
    }

    /**
     * Synchronized together with setDorbeVexId, so readers see the latest value that was set.
     */
    public static synchronized String getDorbeVexId() {
        return INSTANCE.dorbeVexId;
    }

    /**
     * @return "phone", "tablet" or "wearable" depending on the device
     */
    public static String getInterfaceIdiom() {
        // Computed once and kept for the life of the process; later display changes do not alter
        // it.
        if (INSTANCE.interfaceIdiom != null) {
            return (INSTANCE.interfaceIdiom);
        }
        INSTANCE.interfaceIdiom = INSTANCE.computeInterfaceIdiom();
        return (INSTANCE.interfaceIdiom);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static String getLang() {
        // API 24 and later read the first entry of the locale list; older releases use the single
        // legacy locale field. Both give Locale.toString form such as en_US.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return INSTANCE.context.getResources().getConfiguration().locale.toString();
        } else {
            return INSTANCE.context.getResources().getConfiguration().getLocales().get(0).toString();
        }
    }

    public static int getMcc() {
        // Mobile country code from the resource configuration; Android reports 0 when it is
        // undefined.
        return INSTANCE.context.getResources().getConfiguration().mcc;
    }

    public static int getMnc() {
        return INSTANCE.context.getResources().getConfiguration().mnc;
    }

    public static String getOs() {
        return osVersion;
    }

    public static Platform getPlatform() {
        return INSTANCE.platform;
    }

    public static boolean getPushAuthorization() {
        // Push is authorized only when both agree: the stored choice, true when never written, and
        // the system notification setting checked by NotificationsUtils.
        boolean preferencePushAuthorization = INSTANCE.preferences.getBoolean("push_authorization", true);
        boolean systemPushAuthorization = NotificationsUtils.isNotificationEnabled(INSTANCE.context);

        return preferencePushAuthorization && systemPushAuthorization;
    }

    public static SharedPreferences getSettings(Context context) {
        // Static and context-based, so usable before init; UrlManager reads its protocol,
        // environment and domain overrides from this same file.
        return context.getSharedPreferences("dorbevex_preferences", Context.MODE_PRIVATE);
    }

    public static String getTimeZoneName() {
        return TimeZone.getDefault().getID();
    }

    public static int getTimezoneOffset() {
        // Offset from UTC at the current instant, so daylight saving is included; milliseconds
        // become seconds, e.g. UTC+5:30 is 19800000 ms, returned as 19800.
        long millisec = TimeZone.getDefault().getOffset(new Date().getTime());
        return (int) (millisec / 1000);
    }

    public static String getUserId() {
        return INSTANCE.preferences.getString("customer_id", null);
    }

    public static void incrementAppLaunchCount() {
        Configuration instance = Configuration.INSTANCE;
        // Reads the stored counter and writes it back plus one; needs init, as preferences is used
        // without a null check.
        int appLaunchCount = getAppLaunchCount() + 1;
        SharedPreferences.Editor edit = instance.preferences.edit();
        edit.putInt("app_launch_count", appLaunchCount);
        PrefsUtils.commitOrApply(edit);
    }

    public static void init(Context context, SharedPreferences preferences) {
        // A null preferences argument returns without setting initialized, so a later call can
        // still initialize.
        if (preferences == null) {
            logger.d("Settings not initialized");
            return;
        }

        // Only the first successful call takes effect; later context and preferences arguments are
        // ignored.
        if (INSTANCE.initialized) {
            return;
        }

        INSTANCE.context = context;
        INSTANCE.preferences = preferences;
        INSTANCE.initialized = true;

    }

    /**
     * Is the current application in debug mode or not
     *
     * @return true if this application is in debug mode
     */
    public static boolean isApplicationInDebug() {
        if (INSTANCE.context == null) {
            return false;
        }
        // FLAG_DEBUGGABLE reflects the app's debuggable manifest attribute; false before init.
        return 0 != (INSTANCE.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    public static boolean isCampaignEnabled() {
        //the campaign feature does not exist on devices which are not smartphones/tablets
        if (isWearable()) {
            return false;
        }
        else {
            // Enabled by default: true before init and while the flag was never written; in this
            // class only disableCampaigns writes false.
            return INSTANCE.preferences == null || INSTANCE.preferences.getBoolean("com.norlenor.campaign.enable", true);
        }
    }

    public static boolean isCampaignPaused() {
        return campaignPaused;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static boolean isFcmRegistrationEnabled() {
        // Same default rule as isCampaignEnabled: true before init or when the key is unset.
        return INSTANCE.preferences == null || INSTANCE.preferences.getBoolean("com.norlenor.fcm.fcm_enabled", true);
    }

    /**
     * Try to detect if the device is jailbroken or not.
     *
     * @return true if the device is jailbroken
     */
    @SuppressWarnings("LibraryCallToObjectMethod")
    public static boolean isJailbroken() {
        try {
            String[] paths = { "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
                    "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/system/app/Superuser.apk" };
            boolean result = false;

            // Returns on the first listed path that exists; any Throwable, such as a
            // SecurityException from File.exists, gives false.
            for (final String path : paths) {
                result = result || new File(path).exists();
                if (result) {
                    return true;
                }
            }
            return result;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isWearable() {
        try {
            // Any exception, including a null context before init, is logged and treated as not a
            // watch.
            return INSTANCE.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
        } catch (Exception e) {
            logger.d(e.toString());
        }

        return false;
    }

    /**
     * Stores the timestamp that shouldRequest measures elapsed time from; ignored before init.
     */
    public static void saveLastTimeDelay(long time) {
        Configuration instance = Configuration.INSTANCE;
        if (instance.preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = instance.preferences.edit();
        edit.putLong("com.norlenor.android.lastime", time);
        PrefsUtils.commitOrApply(edit);
    }

    /**
     * Stores the delay that shouldRequest reads, then schedules a repeating broadcast to
     * FaSdkReceiver with the send action.
     */
    public static void saveRequestDelay(long delay) {
        Configuration instance = Configuration.INSTANCE;
        if (instance.preferences == null) {
            return;
        }
        SharedPreferences.Editor edit = instance.preferences.edit();
        edit.putLong("com.norlenor.android.delay", delay);
        PrefsUtils.commitOrApply(edit);
        Intent intent = new Intent(instance.context, FaSdkReceiver.class);
        intent.setAction("com.dorbevex.android.send");
        AlarmManager alarmManager = (AlarmManager) instance.context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and FLAG_UPDATE_CURRENT give the same matching PendingIntent on every
        // call, so AlarmManager replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(instance.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long now = TimeUtils.getCurrentTimeMillis();
        // for buffer, we add 2 sec to the delay
        long delayTime = now + delay + 2 * 1000;
        // The delay is already saved when no alarm service exists; only the scheduling is skipped.
        if (alarmManager == null) {
            return;
        }
        // First trigger and interval both carry the 2 s buffer: a 60000 ms delay first fires at
        // now + 62000, then about every 62000 ms, inexact so the system may batch it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, delayTime, delay + 2 * 1000, pendingIntent);
    }

    public static void saveUserId(String userId) {
        Configuration instance = Configuration.INSTANCE;
        // A null id removes the key, so getUserId returns null afterwards; needs init.
        instance.savePreference("customer_id", userId);
    }

    public static void setCurrentCampaign(InAppTemplateCampaign campaign) {
        currentCampaign = campaign;
    }

    public static synchronized void setDorbeVexId(String dorbeVexId) {
        // Holds the same class lock as getDorbeVexId.
        INSTANCE.dorbeVexId = dorbeVexId;
    }

    public static void setPackageInfo(PackageInfo packageInfo) {
        // Overrides the value loadPackageInfo returns; null makes the next getBuildNumber or
        // getBundleVersionName ask the PackageManager again.
        INSTANCE.packageInfo = packageInfo;
    }

    public static void setPlatform(Platform platform) {
        INSTANCE.platform = platform;
    }

    public static boolean shouldRequest() {
        Configuration instance = Configuration.INSTANCE;
        if (instance.preferences == null) {
            return false;
        }
        long delay = instance.preferences.getLong("com.norlenor.android.delay", 0);
        // A delay of 0, which is also the value when none was saved, means no throttling.
        if (delay == 0) {
            return true;
        }
        long lasttime = instance.preferences.getLong("com.norlenor.android.lastime", 0);
        // The first throttled check only opens the window: it stores now and refuses, so the
        // earliest request comes delay ms later.
        if (lasttime == 0) {
            saveLastTimeDelay(TimeUtils.getCurrentTimeMillis());
            return false;
        }
        // abs also counts time as elapsed when the clock moved backwards. E.g. delay 60000, last
        // 100000, now 190000: 90000 > 60000, so true. This method moves the stored time only when
        // it was 0.
        return Math.abs(TimeUtils.getCurrentTimeMillis() - lasttime) > delay;
    }

    public static boolean shouldShowValidator() {
        Configuration instance = Configuration.INSTANCE;
        if (instance.preferences != null) {
            // Flag written by showValidator; false before init or when unset.
            return instance.preferences.getBoolean("com.norlenor.key_crash_test", false);
        }
        return false;
    }

    public static void showValidator(boolean showValidator) {
        Configuration instance = Configuration.INSTANCE;
        // Ignored before init.
        if (instance.preferences != null) {
            SharedPreferences.Editor edit = instance.preferences.edit();
            edit.putBoolean("com.norlenor.key_crash_test", showValidator);
            PrefsUtils.commitOrApply(edit);
        }
    }

    /**
     * Save the country code associated with the application
     *
     * @param context     context used to load the settings when not initialized yet
     * @param countryCode the country code associated with the application
     * @return true if the country code has been set.
     * Trying to set a country code different from the one already set has no effect and returns false.
     */
    public boolean setCountryCode(Context context, String countryCode) {

        // not initialized yet
        if (!this.initialized) {
            // Loads preferences without setting initialized, so a later init still replaces the
            // context and preferences.
            preferences = getSettings(context);
        }

        String currentCountryCode = getCountryCode();

        // Accepts a first non-null code or a repeat of the stored one, which is saved again:
        // stored FR with FR returns true, stored FR with DE returns false, and null with nothing
        // stored returns false.
        if ((currentCountryCode == null && countryCode != null) || (currentCountryCode != null && currentCountryCode.equals(countryCode))) {
            this.countryCode = countryCode;
            savePreference("country_code", countryCode);
            return true;
        } else {
            return false;
        }
    }

    public void setPauseCampaignDisplay(boolean value) {
        // Writes the static volatile flag, so the value applies process-wide even though this is
        // an instance method.
        campaignPaused = value;
    }

    @SuppressLint("CommitPrefEdits")
    private void savePreference(String key, String value) {
        // Needs preferences set by init or by setCountryCode's fallback; a null value removes the
        // key rather than storing it.
        SharedPreferences.Editor edit = this.preferences.edit();
        if (value == null) {
            edit.remove(key);
        } else {
            edit.putString(key, value);
        }
        PrefsUtils.commitOrApply(edit);
    }

    public static int getRequestRetryCount() {
        // Fixed values, returned without reading any stored configuration.
        return 10;
    }

    public static int getRequestTimeout() {
        return 25000;
    }

    public static String getInAppAPIVersion() {
        return "1.0";
    }

    public static String getSdkPlatform() {
        return "Android";
    }

    public static String getSdkVersion() {
        return "6.4.0";
    }

    public enum Platform {
        /**
         * DEFAULT is the value until setPlatform is called.
         */
        DEFAULT,
        CORDOVA
    }

    public interface ConfigurationChangeListener {
        /**
         * Single callback for a change in whether location logs may be collected.
         */
        void onCanCollectLocationLogsChanged(boolean canCollectLocationLogs);
    }

}
