package com.norlenor;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.norlenor.configuration.ManifestConfiguration;
import com.norlenor.datawallet.Policy;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.lifecycle.foreground.DefaultForegroundStateMonitor;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.PushData;
import com.dorbevex.android.internal.service.CampaignServiceHelper;
import com.dorbevex.android.internal.utils.InstallationChecker;
import com.dorbevex.android.internal.utils.Ln;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * The entry point of the NorleNor SDK.
 * <p>
 * The variable {@link Configuration#apiKey} <b>must</b>
 * be configured before attempting to initialise the SDK.
 */
public final class NorleNor {
    /**
     * new Ln for the current class.
     */
    private final static Ln logger = new Ln(NorleNor.class);
    /**
     * FAA Hub from internal package
     */
    @VisibleForTesting
    static Hub hub;

    /**
     * Private constructor for NorleNor static class
     */
    private NorleNor() {
    }

    /**
     * This returns true when the configuration is null, so callers bail out on true.
     */
    private static boolean checkConfigurationIsNull(Configuration configuration) {
        if (null == configuration) {
            logger.e("Configuration must not be null");
            return true;
        }
        return false;
    }

    /**
     * This returns true when the context is null, so callers bail out on true.
     */
    private static boolean checkContextNull(Context context) {
        if (null == context) {
            logger.e("Context must not be null");
            return true;
        }
        return false;
    }

    public static void displaySDKValidatorDialog(@NonNull Activity activity) {
        if (activity == null) {
            logger.e("Activity parameter is null.");
            return;
        }
        InstallationChecker.displaySDKValidatorDialog(activity);
    }

    /**
     * Get the unique deviceId for this device.
     *
     * @return the deviceId, or null if the SDK is not initialized
     */
    public static String getDeviceId() {
        // The device id comes from the static internal Configuration, but it is returned only once
        // hub exists.
        return isInitialized(hub) ? com.dorbevex.android.internal.Configuration.getDeviceId() : null;
    }

    /**
     * Returns the URL environment you are currently sending calls to.
     *
     * @return the URL environment if set, null otherwise.
     */
    @Nullable
    public static String getEnvironment() {
        return isInitialized(hub) ? hub.getUrlManager().getConfigurationEnvironment() : null;
    }

    public static String getSDKPlatform() {
        return "android";
    }

    public static String getSDKVersion() {
        return "6.4.0";
    }

    /**
     * Return the current analytics Opt-in value.
     *
     * @return true if analytics is opted in
     */
    public static boolean getOptInAnalytics() {
        // Before init this reports false, whatever optInAnalyticsDefault is set to.
        return isInitialized(hub) && hub.getOptInAnalyticsState().getOptInAnalytics();
    }

    /**
     * Return the Opt-in value of the Heap Dump feature.
     *
     * @return boolean true if Heap Dump is Opt-in
     */
    public static boolean getOptInHeapDump() {
        return isInitialized(hub) && hub.getOptInHeapDumpState().getOptInHeapDump();
    }

    /**
     * Get the current user identifier if it has been set or null otherwise.
     *
     * @return the user identifier or null
     */
    public static String getUserId() {
        return isInitialized(hub) ? hub.getAttributeManager().getUserId() : null;
    }

    /**
     * Initialise the SDK with the configuration read from the manifest.
     * <p>
     * This method should be called in the {@link android.app.Application#onCreate()}
     * method of your main application class. Like the example below
     * <pre>
     * {@code
     * public class MyApplication extends Application {
     *
     *     \@Override
     *     public void onCreate() {
     *         super.onCreate();
     *         NorleNor.init(this);
     *     }
     * }
     * }
     * </pre>
     *
     * @param context the application context
     */
    public static synchronized void init(@NonNull Context context) {
        if (checkContextNull(context)) {
            logger.e("Initialisation of NorleNor SDK failed.");
            return;
        }

        // This check avoids reading the manifest when the SDK is already initialised, and the
        // two-argument init repeats it. Both init methods lock on NorleNor.class, and the
        // lock is reentrant, so the nested call does not block.
        if (null == hub) {
            Configuration customizedConfiguration = ManifestConfiguration.getCustomizedConfiguration(context);
            // This carries the logger's current verbose flag into the configuration built from the
            // manifest. The two-argument init then hands that configuration to
            // Ln.setConfiguration.
            customizedConfiguration.isVerbose = Ln.isVerbose();
            NorleNor.init(context, customizedConfiguration);
        } else {
            logger.e("NorleNor SDK already initialised.");
        }
    }

    /**
     * Every public entry point gates on this. When hub is null it logs a warning and returns
     * false, so getters yield null or false and setters do nothing. The parameter shadows the
     * static field, and callers pass that field.
     */
    private static boolean isInitialized(Hub hub) {
        if (null == hub) {
            Method method = NorleNor.class.getEnclosingMethod();
            if (method != null) {
                logger.w("NorleNor SDK not initialized. Couldn't execute method : " +
                        method.getName());
            } else {
                logger.w("NorleNor SDK not initialized. Couldn't execute method.");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Whether push notifications are authorized for this device.
     *
     * @return true if push notifications are authorized, false otherwise or if the SDK is not
     * initialized
     */
    public static boolean isRegisteredForPushNotifications() {
        // Before init this reports false, regardless of any stored push authorization.
        return isInitialized(hub) && com.dorbevex.android.internal.Configuration.getPushAuthorization();
    }

    /**
     * <b>*** Use this method carefully ***</b><br/>
     * Log an error message as a tag.
     * <p>
     * This will be associated to the current session.
     *
     * @param tag the error tag
     * @return true on success, false otherwise.
     */
    public static boolean logError(String tag) {
        // The && short-circuits, so before init nothing is logged and false is returned. The other
        // log methods follow the same rule.
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.ERROR, tag);
    }

    /**
     * Log a custom Event.
     *
     * @param tag      the name of your custom event
     * @return true on success, false otherwise.
     */
    public static boolean logEvent(String tag) {
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.CUSTOM, tag);
    }

    /**
     * Save user location.
     * This can be used to segment users based on a geographical location.
     *
     * @param latitude  the latitude where the user is located
     * @param longitude the longitude where the user is located
     * @return true on success, false otherwise.
     */
    public static boolean logLocation(double latitude, double longitude) {
        return isInitialized(hub) && hub.getLogManager().logLocation(latitude, longitude);
    }

    /**
     * Extract the NorleNor notification payload from a Firebase payload and process it.
     * <a href="https://firebase.google.com/docs/notifications/android/">more info about FCM</a>
     *
     * @param context the application context
     * @param message a Firebase remote message
     * @return {@code false} if there is some error with the message
     */
    public static boolean processFirebaseMessage(Context context, RemoteMessage message) {
        // The payload is read and logged before the init check, and a missing "message" key gives
        // null. message itself must be non-null, or this line throws NullPointerException.
        String payload = message.getData().get("message");
        logger.d("Payload " + payload);
        if (isInitialized(hub)) {
            // This returns false when the SDK is not initialised or parse returns null. It returns
            // true only once the push manager has been handed the parsed data.
            PushData pushData = PushData.parse(payload);
            if (pushData != null) {
                hub.getPushManager().processRemoteNotification(pushData);
                return true;
            }
        }
        return false;
    }

    /**
     * Register the given push notification token.
     *
     * @param token the new token.
     */
    public static void setPushToken(String token) {
        if (isInitialized(hub)) {
            // Before init the token is simply dropped by this method.
            hub.getRequestServiceHelper().registerFcmIntent(token);
        }
    }

    /**
     * Has no effect.
     *
     * @param pushNotificationsEnabled the push notification state
     */
    public static void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
    }

    /**
     * Set the delay between two requests.
     * <p>
     * Be careful modify this value can affect the message in-app display.
     *
     * @param progress the delay between two request in seconds
     */
    public static void setRequestDelay(long progress) {
        if (isInitialized(hub)) {
            // The delay is saved only after init. It is in seconds and is not range-checked here.
            com.dorbevex.android.internal.Configuration.saveRequestDelay(progress);
        }
    }

    /**
     * <p>Set unique user identifier</p> <p><b> WARNING:</b> Use this method with caution.</p> <p>
     * Setting the user identifier associates all future processing with the user identifier
     * specified.</p> <p>Setting null will remove it.</p>
     *
     * @param userIdentifier The user identifier
     */
    public static void setUserId(String userIdentifier) {
        if (isInitialized(hub)) {
            // A null id removes the stored user id instead of setting one.
            if (userIdentifier == null) {
                hub.getAttributeManager().unsetUserId();
            } else {
                hub.getAttributeManager().setUserId(userIdentifier);
            }
        }
    }

    /**
     * Set Heap Dump Enabled and upload heap dump files if needed, or reset the
     * HeapDumpManager when disabled.
     * If the same value is passed as the current saved state, nothing happens.
     *
     * @param optInHeapDump boolean true to set the current opt-in state to Opt in
     */
    public static void setHeapDumpEnabled(boolean optInHeapDump) {
        // An unchanged value returns early, so the upload or reset below runs only on a real
        // transition.
        if (!isInitialized(hub) || optInHeapDump == hub.getOptInHeapDumpState().getOptInHeapDump())
            return;
        // The new state is stored before the upload or reset is triggered.
        hub.getOptInHeapDumpState().setOptInHeapDump(optInHeapDump);
        logger.d("Opt-in Heap Dump : " + hub.getOptInHeapDumpState().getOptInHeapDump());
        if (optInHeapDump) {
            hub.getRequestServiceHelper().uploadHeapDumpIfNeeded();
        } else {
            hub.getHeapDumpManager().reset();
        }
    }

    /**
     * Opt in or Opt out with consent explicit of the user. <br>
     * If the same value is passed as the current saved state, nothing happens.
     *
     * @param optInAnalytics boolean true to set the current opt-in state to Opt in
     */
    public static void setOptInAnalytics(boolean optInAnalytics) {
        // As with heap dump, a session is started or closed only when the value actually changes.
        if (!isInitialized(hub) || optInAnalytics == hub.getOptInAnalyticsState().getOptInAnalytics())
            return;
        // The state is stored before the session is started or closed.
        hub.getOptInAnalyticsState().setOptInAnalytics(optInAnalytics);
        logger.d("Opt-in : " + hub.getOptInAnalyticsState().getOptInAnalytics());
        if (optInAnalytics) {
            hub.getLogManager().startNewSessionWithOptIn();
        } else {
            hub.getLogManager().closeSessionsWithOptOut();
        }
    }

    /**
     * <p>Initialise the SDK with the given configuration.</p>
     * <p/>
     * For more information about the configuration and its possible values,
     * please refer to the documentation of {@link Configuration}.
     * <p/>
     * This method should be called in the {@link android.app.Application#onCreate()} method of your main application class.
     *
     * @param context       the application context
     * @param configuration the configuration
     * @see #init(Context)
     */
    public synchronized static void init(@NonNull Context context, @NonNull Configuration configuration) {
        if (checkContextNull(context) || checkConfigurationIsNull(configuration)) {
            logger.e("Initialisation of NorleNor SDK failed.");
            return;
        }
        // Only the first successful call builds the hub. Later calls log an error and ignore the
        // configuration they were given.
        if (null == hub) {
            // To perform log, FAA Configuration must be set
            Ln.setConfiguration(configuration);
            // Each value found in the manifest overwrites what the caller set on this
            // configuration. Entries missing from the manifest leave the caller's values in place.
            configuration.loadAttributesFromManifest(context);
            // Validation runs after the manifest load, so an api key supplied only by the manifest
            // still passes. It also clamps maxBackgroundTimeWithinSession on this same object
            // before the Hub is built from it.
            if (configuration.isValid()) {
                // hub is assigned only for a valid configuration. After a failed attempt it stays
                // null, so a later init call can try again. The Hub always receives the
                // application context, whatever kind of context the caller passed.
                hub = new Hub(context.getApplicationContext(), configuration);
                // The same Hub instance is shared with NorleNorInternal before the SDK is
                // started.
                NorleNorInternal.setHub(hub);
                // startSDK reads the static hub field, so it must run after the assignment above.
                startSDK(context.getApplicationContext(), configuration);
            } else {
                logger.e("Initialisation of NorleNor SDK failed.");
            }
        } else {
            logger.e("NorleNor SDK already initialised.");
        }
    }

    /**
     * This relies on the static hub field, which must already be assigned when it is called.
     */
    private static void startSDK(@NonNull Context context, @NonNull Configuration configuration) {
        hub.startSDK();
        InstallationChecker.printSDKValidatorMessageInConsoleLog(context, configuration);
    }

    /**
     * <b>*** Use this method carefully ***</b><br/>
     * Log an Error Message and pass some additional information as a string.
     *
     * @param propertyKeys   the error tag
     * @param propertyValues additional information about the error
     * @return true on success, false otherwise.
     */
    public static boolean logError(String propertyKeys, String propertyValues) {
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.ERROR, propertyKeys, propertyValues);
    }

    /**
     * <b>*** WARNING *** Do not send sensitive information. All the EventName values will be
     * searchable in plain text. </b>
     * <p>
     * Log a custom Event and pass some additional information in a string format.
     *
     * @param propertyKeys  the name of your custom event
     * @param propertyValues the number of events or information about this specific screen
     *                       visit
     * @return true on success, false otherwise.
     */
    public static boolean logEvent(String propertyKeys, String propertyValues) {
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.CUSTOM, propertyKeys, propertyValues);
    }

    /**
     * Save user location.
     *
     * @param location the location of the user
     * @return true on success, false otherwise.
     */
    public static boolean logLocation(Location location) {
        return isInitialized(hub) && hub.getLogManager().log(location);
    }

    /**
     * <b>*** Use this method carefully ***</b><br/>
     * Log an Error Message and pass some additional information as key / value pairs in a map
     * format. This could help distinguish specific types of an error.
     *
     * @param tag           the error tag
     * @param propertyPairs a map containing the count of events or additional information
     * @return true on success, false otherwise.
     */
    public static boolean logError(String tag, Map<String, String> propertyPairs) {
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.ERROR, tag, propertyPairs);
    }

    /**
     * <b>*** WARNING *** Do not send sensitive information. All the EventName values will be
     * searchable in plain text. </b>
     * <p>
     * Log a custom Event and pass some additional information as key / value pairs in a map
     * format.
     *
     * @param tag           the name of your custom event
     * @param propertyPairs a map containing the count of events or information about this specific
     *                      event visit
     * @return true on success, false otherwise.
     */
    public static boolean logEvent(String tag, Map<String, String> propertyPairs) {
        return isInitialized(hub) && hub.getLogManager().log(Log.Type.CUSTOM, tag, propertyPairs);
    }

    public enum ApiMode {
        /**
         * getName returns the lower-case strings "prod" and "dev", not the constant names.
         */
        PROD("prod"), DEV("dev");
        private final String name;

        ApiMode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The configuration used as explained in {@link #init(Context, Configuration)}.
     *
     */
    public static class Configuration {

        /**
         * The <b>only</b> two values you can enter here are the following :
         * <ul>
         * <li>{@link NorleNor.ApiMode#DEV}</li>
         * <li>{@link NorleNor.ApiMode#PROD}</li>
         * </ul>
         */
        protected ApiMode apiMode = ApiMode.PROD;
        protected String apiKey = "";
        /**
         * Whether verbose logs are enabled.
         */
        protected boolean isVerbose;
        /**
         * Whether the Data Wallet should be enabled.
         */
        protected boolean isDataWalletEnabled;
        /**
         * Path to the file that contains the Data Wallet default policy
         */
        protected String dataWalletDefaultPolicyPath;
        /**
         * This defines the http scheme to use, {@code https} by default.
         */
        protected String environmentProtocol = "https";
        /**
         * This defines the environment you are sending an event to in the url.
         */
        protected String environment = "";
        /**
         * This defines the environment domain you are sending an event to in the url.
         */
        protected String environmentDomain = "follow-apps.com";
        /**
         * The maximum time, in seconds, the app may stay in background within one session.
         * Kept between 15 and 3600.
         */
        protected int maxBackgroundTimeWithinSession = 120;
        /**
         * The NorleNor statistics are opted in by default. Setting this to false will opt out by default.
         */
        protected boolean optInAnalyticsDefault = true;
        /**
         * The NorleNor Heap Dump feature is opted out by default. Setting this to true will opt in by default.
         */
        protected boolean optInHeapDumpDefault = false;
        /**
         * Whether user wants to archive PUSH Notification or not
         */
        protected boolean archivePushMessages;
        /**
         * Whether user wants to archive IN-APP Notification or not
         */
        protected boolean archiveInAppMessages;
        private final Ln logger = new Ln(Configuration.class);

        public String getApiKey() {
            return apiKey;
        }

        @NonNull
        public ApiMode getApiMode() {
            return apiMode;
        }

        public boolean getArchiveInAppMessages() {
            return archiveInAppMessages;
        }

        public boolean getArchivePushMessages() {
            return archivePushMessages;
        }

        @Nullable
        public String getDefaultPolicyFilePath() {
            return dataWalletDefaultPolicyPath;
        }

        public String getEnvironment() {
            return environment;
        }

        public String getEnvironmentDomain() {
            return environmentDomain;
        }

        @NonNull
        public String getEnvironmentProtocol() {
            return environmentProtocol;
        }

        public int getMaxBackgroundTimeWithinSession() {
            return maxBackgroundTimeWithinSession;
        }

        public boolean getOptInAnalyticsDefault() {
            return optInAnalyticsDefault;
        }

        public boolean getOptInHeapDumpDefault() {
            return optInHeapDumpDefault;
        }

        public boolean isDataWalletEnabled() {
            return isDataWalletEnabled;
        }

        /**
         * This is not a pure check, because it may rewrite maxBackgroundTimeWithinSession. Reads
         * go through the getters, so an overriding subclass getter is what gets checked.
         */
        @SuppressWarnings("WeakerAccess")
        boolean isValid() {
            boolean isValid = true;
            String apiKey = this.getApiKey();
            // A null or whitespace-only key makes the configuration invalid. The range check below
            // still runs, so both problems get logged in one call.
            if (apiKey == null || apiKey.trim().isEmpty()) {
                isValid = false;
                logger.e("Api Key not set. Please insert the Api key inside the " + NorleNor.Configuration.class.toString() + " class.");
            }
            int maximumTimeOpenApp = this.getMaxBackgroundTimeWithinSession();
            // Out-of-range values are clamped rather than rejected: 10 becomes 15, 5000 becomes
            // 3600, and validity is unaffected. Values from 15 to 3600 are kept as they are.
            if (maximumTimeOpenApp < 15) {
                this.maxBackgroundTimeWithinSession = 15;
                logger.e("Maximum background time within session to low. Default value will be set to 15");
            } else if (maximumTimeOpenApp > 3600) {
                this.maxBackgroundTimeWithinSession = 3600;
                logger.e("Maximum background time within session to high. Default value will be set to 3600");
            }
            return isValid;
        }

        public boolean isVerbose() {
            return isVerbose;
        }

        /**
         * Load default attributes from the Android Manifest: environment domain, api key,
         * environment, push message archive and in-app message archive settings.
         *
         * @param context the application context
         */
        @SuppressWarnings("WeakerAccess")
        void loadAttributesFromManifest(@NonNull Context context) {
            // Each setting is replaced only when the manifest returns a non-null value. A missing
            // entry keeps the current field.
            String environmentDomain = ManifestConfiguration.getEnvDomain(context);
            if (environmentDomain != null) {
                this.environmentDomain = environmentDomain;
                logger.w("Found Environment Domain setting inside the manifest. Environment " +
                        "Domain : " + environmentDomain + " will be used as default value.");
            }
            String apiKey = ManifestConfiguration.getApiKey(context);
            if (apiKey != null) {
                this.apiKey = apiKey;
                logger.w("Found FAID attribute inside the manifest. It will " +
                        "be" +
                        " used as default value.");
            }
            String environment = ManifestConfiguration.getEnv(context);
            if (environment != null) {
                this.environment = environment;
                logger.w("Found Environment setting inside the manifest. Environment: " +
                        environment +
                        " will be used as default value.");
            }
            // The Boolean is unboxed only after the null check, so a missing manifest flag cannot
            // throw here.
            Boolean messagePush = ManifestConfiguration.getMessagePush(context);
            if (messagePush != null) {
                this.archivePushMessages = messagePush;
                logger.w("Found Push Message Archive setting inside the manifest. Push Message " +
                        "Archive : " +
                        messagePush + " will be used as default value.");
            }
            Boolean messageInApp = ManifestConfiguration.getMessageInApp(context);
            if (messageInApp != null) {
                this.archiveInAppMessages = messageInApp;
                logger.w("Found InApp Message setting inside of the manifest. InApp Message " +
                        "Archive : " +
                        messageInApp + " will be used as default value.");
            }
        }

        /**
         * This does nothing by default, so a subclass may override it.
         */
        public void onConsoleLog(String log, Severity severity, String[] attributes) {
            //NOP
        }

        public void onNotificationReceived(Message message) {
            //NOP
        }

        /**
         * Callback used to notify the user that the policy used to filter tracked data has
         * changed.
         * <p>
         * At this point, it is possible to query the {@code DataWallet} instance using the
         * {@link NorleNor.DataWallet#getPolicy()} method.
         */
        public void onDataWalletPolicyChanged() { //NOP
        }
    }

    @SuppressWarnings("WeakerAccess")
    public enum Severity {
        Debug, Info, Warning, Error, Bug
    }

    /**
     * Lets a watch face report its foreground and background transitions to the SDK.
     */
    public static final class WatchFace {

        private static final FAWatchFaceMockActivity faWatchFaceMockActivity = new FAWatchFaceMockActivity();

        private WatchFace() {
        }

        /**
         * Call this method to inform the SDK that the app has put in background
         */
        public static void enterBackground() {
            // The monitor is cast to DefaultForegroundStateMonitor. Any other implementation
            // returned by the hub would throw ClassCastException here, and the same holds in
            // enterForeground.
            if (isInitialized(hub)) {
                ((DefaultForegroundStateMonitor) hub.getForegroundStateMonitor()).onActivityStopped(faWatchFaceMockActivity);
            }
        }

        /**
         * Call this method to inform the SDK that the app is now in foreground
         */
        public static void enterForeground() {
            if (isInitialized(hub)) {
                ((DefaultForegroundStateMonitor) hub.getForegroundStateMonitor()).onActivityStarted(faWatchFaceMockActivity);
            }
        }

        /**
         * This class is only instantiated by the field above and is passed to the foreground
         * monitor as the watch face's activity.
         */
        private final static class FAWatchFaceMockActivity extends Activity {

        }
    }

    public static final class GDPR {
        /**
         * Method to call to request data access to the server
         */
        public static void requestToAccessMyData() {
            if (isInitialized(hub)) {
                // A request is sent only once the SDK is initialised; otherwise the call does
                // nothing.
                com.dorbevex.android.internal.GDPR.requestData(com.dorbevex.android.internal.GDPR.TYPE.ACCESS_DATA, hub.getRequestServiceHelper());
            }
        }

        /**
         * Method to call to delete server-side your user data
         */
        public static void requestToDeleteMyData() {
            if (isInitialized(hub)) {
                com.dorbevex.android.internal.GDPR.requestData(com.dorbevex.android.internal.GDPR.TYPE.DELETE_DATA, hub.getRequestServiceHelper());
            }
        }
    }

    /**
     * Entry Point to get and set the DataWallet policy and its read state.
     */
    public static final class DataWallet {
        private DataWallet() {
        }

        /**
         * The policy used to filter and report logs
         *
         * <p>Please refer to {@link Policy} for the complete list of functions you can call.</p>
         *
         * @return the latest local policy used by the DataWallet, or null if the SDK is not
         * initialized.
         * @see NorleNor.Configuration#onDataWalletPolicyChanged()
         */
        public static Policy getPolicy() {
            // This returns null when the SDK is not initialised.
            return isInitialized(hub) ? hub.getDataWallet().retrieveLatestLocalPolicy() : null;
        }

        /**
         * Whether the policy is read or not.
         *
         * <p>If the DataWallet is disabled then the method will return false.</p>
         *
         * @return true if the policy has been read, false otherwise.
         */
        public static boolean isRead() {
            // This returns false both before init and when the Data Wallet is disabled. Only the
            // disabled case logs an error here.
            if (isInitialized(hub)) {
                if (hub.getDataWallet().isEnabled()) {
                    return hub.getDataWallet().isPolicyRead();
                } else {
                    logger.e("Operation prohibited. Reason : DataWallet disabled.");
                }
            }
            return false;
        }

        /**
         * Set whether the policy is read or not.
         *
         * <p>If the DataWallet is disabled, then nothing will happen.</p>
         *
         * @param isRead the new read state
         */
        public static void setIsRead(boolean isRead) {
            if (isInitialized(hub)) {
                // When the Data Wallet is disabled, this is a no-op apart from the error log.
                if (!hub.getDataWallet().isEnabled()) {
                    logger.e("Operation prohibited. Reason : DataWallet disabled.");
                } else {
                    hub.getDataWallet().setPolicyRead(isRead);
                }
            }
        }
    }

    /**
     * Entry Point for Badge management.
     * It allows set, get and update the messages counter badge.
     */
    public static final class Badge {

        private Badge() {
        }

        /**
         * Retrieve the badge value.
         *
         * @return current badge value, or null if the SDK is not initialized
         */
        public static Integer get() {
            // The return type is boxed so that it can be null when the SDK is not initialised.
            return isInitialized(hub) ? hub.getBadgeManager().get() : null;
        }

        /**
         * Set the new badge value.
         *
         * @param newValue the new badge value
         */
        public static void set(Integer newValue) {
            if (isInitialized(hub)) {
                // A null newValue is passed through unchanged to the badge manager.
                hub.getBadgeManager().set(newValue);
            }
        }

        /**
         * Update the badge value by the given difference.
         * <p> The new value is the old one increased by the diff like this:
         * <i>newValue=oldValue + diffValue</i>
         * </p>
         *
         * @param diffValue the diff value to update the old one
         */
        public static void updateBy(Integer diffValue) {
            if (isInitialized(hub)) {
                hub.getBadgeManager().updateBy(diffValue);
            }
        }
    }

    /**
     * Entry point for Push management.
     * Push. It allows get a received Push message and process actions on them:
     * delete and set as read or unread.
     */
    public static final class Push {

        private Push() {
        }

        /**
         * Remove the list of IDs
         *
         * @param ids to remove
         */
        public static void delete(String... ids) {
            if (isInitialized(hub)) {
                // Push and InApp both use the same inbox manager for deletion and read-state
                // changes.
                hub.getInboxManager().delete(ids);
            }
        }

        /**
         * Returns the message with given id
         *
         * @param id id of the message
         * @return the message with given id
         */
        public static Message get(String id) {
            // This returns null when the SDK is not initialised.
            return isInitialized(hub) ? hub.getInboxManager().get(id) : null;
        }

        /**
         * Returns all message that have a push nature
         *
         * @return messages that have a push nature
         */
        public static Iterable<Message> getAll() {
            // This returns null, not an empty iterable, when the SDK is not initialised, so
            // callers must check for null.
            return isInitialized(hub) ? hub.getInboxManager().getPush() : null;
        }

        /**
         * Mark the list of IDs as read
         *
         * @param ids to mark
         */
        public static void markAsRead(String... ids) {
            if (isInitialized(hub)) {
                hub.getInboxManager().markAsRead(ids);
            }
        }

        /**
         * Mark the list of ID as unread
         *
         * @param ids to mark
         */
        public static void markAsUnread(String... ids) {
            if (isInitialized(hub)) {
                hub.getInboxManager().markAsUnread(ids);
            }
        }
    }

    /**
     * Entry point for InApp management.
     * It allows get in-app messages, set their state as read or unread, delete them
     * and pause or resume the campaign display.
     */
    public static final class InApp {

        private InApp() {
        }

        /**
         * Remove the list of IDs
         *
         * @param ids to remove
         */
        public static void delete(String... ids) {
            if (isInitialized(hub)) {
                hub.getInboxManager().delete(ids);
            }
        }

        /**
         * Returns the in-app message with given id
         *
         * @param id id of the message
         * @return the message with given id
         */
        public static Message get(String id) {
            return isInitialized(hub) ? hub.getInboxManager().get(id) : null;
        }

        /**
         * Returns all message that have a in-app nature
         *
         * @return messages that have a in-app nature
         */
        public static Iterable<Message> getAll() {
            // This returns null before init, as Push.getAll does.
            return isInitialized(hub) ? hub.getInboxManager().getInApp() : null;
        }

        /**
         * Mark as read the list of IDs
         *
         * @param ids to mark
         */
        public static void markAsRead(String... ids) {
            if (isInitialized(hub)) {
                hub.getInboxManager().markAsRead(ids);
            }
        }

        /**
         * Mark the list of ID as unread
         *
         * @param ids to mark
         */
        public static void markAsUnread(String... ids) {
            if (isInitialized(hub)) {
                hub.getInboxManager().markAsUnread(ids);
            }
        }

        /**
         * Pause all displaying in-app campaign.
         */
        public static void pauseCampaignDisplay() {
            // This bypasses isInitialized, so pausing works before init and logs no warning.
            // Before init the flag is kept in CampaignServiceHelper.campaignPaused instead of on
            // the hub.
            if (hub != null) {
                hub.setPauseCampaignDisplay(true);
            } else {
                CampaignServiceHelper.campaignPaused = true;
            }
        }

        /**
         * Resumes displaying in-app campaign.
         */
        public static void resumeCampaignDisplay() {
            // This mirrors pauseCampaignDisplay, including the path taken before init.
            if (hub != null) {
                hub.setPauseCampaignDisplay(false);
            } else {
                CampaignServiceHelper.campaignPaused = false;
            }
        }
    }

    /**
     * Entry point for user attributes management.
     */
    public static final class UserAttributes {

        private UserAttributes() {
        }

        /**
         * Add the given values to the set attribute with the given key.
         *
         * @param key    the attribute key
         * @param values the values to add
         * @return true if every value has been added, false otherwise
         */
        public static boolean addToSet(@NonNull String key, @NonNull String... values) {
            // This starts from the init state, so an uninitialised SDK returns false without
            // touching any value. With an initialised SDK and no values, the result is true.
            boolean success = isInitialized(hub);
            if (success) {
                for (String value : values) {
                    // every value is added, even after a failure
                    boolean added = hub.getAttributeManager().add(key, value);
                    // The add call runs on its own line before the &&, so it is never
                    // short-circuited. With values "a" and "b" where "a" fails, "b" is still added
                    // and the result is false.
                    success = success && added;
                }
            }
            return success;
        }

        /**
         * clear removes the attribute through delete, while clearSet empties a set through empty.
         * Both return false before init.
         */
        public static boolean clear(String key) {
            return isInitialized(hub) && hub.getAttributeManager().delete(key);
        }

        public static boolean clearSet(String key) {
            return isInitialized(hub) && hub.getAttributeManager().empty(key);
        }

        /**
         * Remove the given values from the set attribute with the given key.
         *
         * @param key    the attribute key
         * @param values the values to remove
         * @return true if every value has been removed, false otherwise
         */
        public static boolean removeFromSet(@NonNull String key, @NonNull String... values) {
            boolean success = isInitialized(hub);
            if (success) {
                for (String value : values) {
                    // every value is removed, even after a failure
                    boolean removed = hub.getAttributeManager().remove(key, value);
                    // The remove call is made before the && for the same reason as in addToSet. An
                    // empty values array returns true once the SDK is initialised.
                    success = success && removed;
                }
            }
            return success;
        }

        public static boolean setBoolean(String key, @Nullable Boolean value) {
            return isInitialized(hub) && hub.getAttributeManager().setBoolean(key, value);
        }

        public static boolean setCity(@Nullable String city) {
            return isInitialized(hub) && hub.getAttributeManager().setCity(city);
        }

        public static boolean setCountry(@Nullable String country) {
            return isInitialized(hub) && hub.getAttributeManager().setCountry(country);
        }

        public static boolean setDate(String key, @Nullable Date date) {
            return isInitialized(hub) && hub.getAttributeManager().setDate(key, date);
        }

        public static boolean setDateOfBirth(@Nullable Date date) {
            return isInitialized(hub) && hub.getAttributeManager().setBirthDate(date);
        }

        public static boolean setDateTime(String key, @Nullable Date date) {
            return isInitialized(hub) && hub.getAttributeManager().setDateTime(key, date);
        }

        public static boolean setEmail(@Nullable String email) {
            return isInitialized(hub) && hub.getAttributeManager().setEmail(email);
        }

        public static boolean setFirstName(@Nullable String firstName) {
            return isInitialized(hub) && hub.getAttributeManager().setFirstName(firstName);
        }

        public static boolean setGender(@Nullable Gender gender) {
            return isInitialized(hub) && hub.getAttributeManager().setGender(gender);
        }

        public static boolean setLastName(@Nullable String lastName) {
            return isInitialized(hub) && hub.getAttributeManager().setLastName(lastName);
        }

        public static boolean setNumber(String key, @Nullable Integer value) {
            return isInitialized(hub) && hub.getAttributeManager().setNumber(key, value);
        }

        public static boolean setProfilePictureUrl(@Nullable String url) {
            return isInitialized(hub) && hub.getAttributeManager().setProfilePictureUrl(url);
        }

        public static boolean setRegion(@Nullable String region) {
            return isInitialized(hub) && hub.getAttributeManager().setRegion(region);
        }

        public static boolean setString(String key, @Nullable String value) {
            return isInitialized(hub) && hub.getAttributeManager().setString(key, value);
        }

        /**
         * This overload takes an Integer and hands it to the attribute manager as is, unlike
         * setGender(Gender).
         */
        @Deprecated
        public static boolean setGender(@Nullable Integer gender) {
            return isInitialized(hub) && hub.getAttributeManager().setGender(gender);
        }

        public static boolean setNumber(String key, @Nullable Long value) {
            return isInitialized(hub) && hub.getAttributeManager().setNumber(key, value);
        }

        public static boolean setNumber(String key, @Nullable Double value) {
            return isInitialized(hub) && hub.getAttributeManager().setNumber(key, value);
        }

        public static boolean setNumber(String key, @Nullable Float value) {
            return isInitialized(hub) && hub.getAttributeManager().setNumber(key, value);
        }

        public static boolean setNumber(String key, @Nullable BigDecimal value) {
            return isInitialized(hub) && hub.getAttributeManager().setNumber(key, value);
        }
    }

    public enum Gender {
        MALE(1), FEMALE(2), OTHER(3);
        private final int number;

        Gender(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Interface that contain managed message data.
     * A Message item could be retrieved from {@link InApp} and {@link Push}
     */
    public interface Message {

        /**
         * Return the body of the message
         *
         * @return the body of the message
         */
        String getBody();

        /**
         * Returns campaign id of the message
         *
         * @return campaign id of the message
         */
        String getCampaignId();

        /**
         * Returns the category tag of a push message
         *
         * @return category tag of a push message
         */
        String getCategory();

        /**
         * Returns the deep link URL associated to the message
         *
         * @return the deep link URL associated to the message
         */
        String getDeepLinkUrl();

        /**
         * Returns the id of the message
         *
         * @return id of the message
         */
        String getId();

        /**
         * Returns the layout key identifier of the message
         *
         * @return the layout key identifier of the message
         */
        String getLayout();

        /**
         * Envelope message type.
         *
         * @return the message type
         */
        String getMessageType();

        /**
         * Returns the parameters of the message
         *
         * @return the parameters of the message
         */
        Map<String, String> getParams();

        /**
         * Message JSON document.
         *
         * @return the JSON representation of the message
         */
        JSONObject getRawData();

        /**
         * Returns the date when the message has been received
         *
         * @return the date when the message has been received
         */
        @SuppressWarnings("WeakerAccess")
        Date getReceivedDate();

        /**
         * Returns the title of the message
         *
         * @return the title of the message
         */
        String getTitle();

        /**
         * Returns the URL of the message
         *
         * @return the URL of the message
         */
        String getUrl();

        /**
         * Returns true if the message received is a in-app, false otherwise
         *
         * @return true if the message received is a in-app, false otherwise
         */
        boolean isInApp();

        /**
         * Returns true if the message received is a push, false otherwise
         *
         * @return true if the message received is a push, false otherwise
         */
        boolean isPush();

        /**
         * Boolean to know if message has been read
         *
         * @return true if message has been read, false otherwise
         */
        boolean isRead();

        /**
         * Return true if the push received is a silent push, false otherwise
         *
         * @return true if the push received is a silent push, false otherwise
         */
        boolean isSilentPush();
    }

    /**
     * Interface that can be implemented to handle Push or InApp messages.
     */
    @SuppressWarnings("WeakerAccess")
    public interface MessageHandler extends com.dorbevex.android.MessageHandler {
    }

    /**
     * Default message handler implementation to extend.
     */
    @SuppressWarnings("WeakerAccess")
    public static abstract class DefaultMessageHandler extends com.dorbevex.android.internal.push.DefaultMessageHandler {
    }
}
