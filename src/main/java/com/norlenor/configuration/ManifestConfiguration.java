/*
 * Each public getter reads the application's manifest meta-data again on every call, through
 * metaData, which asks the PackageManager and gives null when the package cannot be found.
 * getString and getBoolean share one path: a null bundle or a missing key gives null, otherwise
 * the raw value is converted. getCustomizedConfiguration builds the named class by reflection and
 * falls back to the default configuration. Nothing is cached, so repeated calls repeat the lookup.
 */
package com.norlenor.configuration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.utils.Ln;

/**
 * Reads the SDK settings from the application's manifest meta-data:
 * <ul>
 * <li>{@code com.norlenor.CONFIGURATION}: class name of a NorleNor.Configuration subclass</li>
 * <li>{@code com.norlenor.FAID}: the api key</li>
 * <li>{@code com.norlenor.ENVIRONMENT} and {@code com.norlenor.ENVIRONMENT_DOMAIN}</li>
 * <li>{@code com.norlenor.ARCHIVE_PUSH_MESSAGES} and {@code com.norlenor.ARCHIVE_INAPP_MESSAGES}</li>
 * </ul>
 * Every getter returns null when its entry is absent.
 */
public final class ManifestConfiguration {

    /**
     * These must match the android:name of the meta-data entries in the manifest, or the getters
     * find nothing.
     */
    static final String KEY_CONFIGURATION = "com.norlenor.CONFIGURATION";
    static final String KEY_API_KEY = "com.norlenor.FAID";
    static final String KEY_ENVIRONMENT = "com.norlenor.ENVIRONMENT";
    static final String KEY_ENVIRONMENT_DOMAIN = "com.norlenor.ENVIRONMENT_DOMAIN";
    static final String KEY_ARCHIVE_PUSH = "com.norlenor.ARCHIVE_PUSH_MESSAGES";
    static final String KEY_ARCHIVE_IN_APP = "com.norlenor.ARCHIVE_INAPP_MESSAGES";

    private static final Ln logger = new Ln(ManifestConfiguration.class);

    private ManifestConfiguration() {
    }

    @Nullable
    private static Bundle metaData(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data, which both readers
            // treat like a missing key.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            logger.e("Cannot read the manifest meta-data", e);
            return null;
        }
    }

    @Nullable
    private static String getString(@NonNull Context context, String key) {
        Bundle bundle = metaData(context);
        if (bundle == null || !bundle.containsKey(key)) {
            return null;
        }
        Object value = bundle.get(key);
        // Non-string values become text, so an integer entered as 12345 comes back as "12345".
        return value == null ? null : String.valueOf(value);
    }

    @Nullable
    private static Boolean getBoolean(@NonNull Context context, String key) {
        Bundle bundle = metaData(context);
        if (bundle == null || !bundle.containsKey(key)) {
            return null;
        }
        Object value = bundle.get(key);
        // A Boolean is returned as is. Anything else goes through Boolean.valueOf on its text, so
        // "TRUE" gives true while "1", "yes" or a null entry (read as "null") give false.
        return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(String.valueOf(value));
    }

    /**
     * The configuration class named in the manifest, or the default configuration when none is
     * named or it cannot be created.
     */
    @NonNull
    public static NorleNor.Configuration getCustomizedConfiguration(@NonNull Context context) {
        String className = getString(context, KEY_CONFIGURATION);
        if (className != null) {
            try {
                Class<?> configurationClass = Class.forName(className);
                // The class needs a reachable no-argument constructor and must extend
                // NorleNor.Configuration. A missing class, a failing constructor or a wrong type
                // each land in the catch and fall through to the default.
                return (NorleNor.Configuration) configurationClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                logger.e("Cannot create the configuration " + className, e);
            }
        }
        return new NorleNor.Configuration();
    }

    @Nullable
    public static String getApiKey(@NonNull Context context) {
        return getString(context, KEY_API_KEY);
    }

    @Nullable
    public static String getEnv(@NonNull Context context) {
        return getString(context, KEY_ENVIRONMENT);
    }

    @Nullable
    public static String getEnvDomain(@NonNull Context context) {
        return getString(context, KEY_ENVIRONMENT_DOMAIN);
    }

    /**
     * Absent gives null rather than false, so callers can tell an unset flag from one set to
     * false.
     */
    @Nullable
    public static Boolean getMessagePush(@NonNull Context context) {
        return getBoolean(context, KEY_ARCHIVE_PUSH);
    }

    @Nullable
    public static Boolean getMessageInApp(@NonNull Context context) {
        return getBoolean(context, KEY_ARCHIVE_IN_APP);
    }
}
