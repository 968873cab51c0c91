/*
 * Builds and shows a self-check report on how the SDK is wired into the host app.
 * buildValidatorReport asks the package manager for the app's declared services, receivers and
 * activities, checks the location permissions, probes optional tracker classes by reflection, and
 * formats the results together with the current NorleNor.Configuration as HTML. That HTML is
 * turned into a styled CharSequence. displaySDKValidatorDialog shows the report in an AlertDialog,
 * and printSDKValidatorMessageInConsoleLog writes the same report to the log. A flag kept in
 * Configuration is shared: showValidatorAtStart sets it and isCrashedByTest reads it for the
 * crash-test section.
 */
package com.dorbevex.android.internal.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.activities.DeviceIdActivity;
import com.dorbevex.android.internal.activities.DialogActivity;
import com.dorbevex.android.internal.activities.FaSDKValidatorActivity;
import com.dorbevex.android.internal.activities.FaWebViewActivity;
import com.dorbevex.android.internal.activities.InAppTemplateActivity;
import com.dorbevex.android.internal.activities.InAppUrlActivity;
import com.dorbevex.android.internal.listener.FaSdkReceiver;
import com.dorbevex.android.internal.service.CampaignService;
import com.dorbevex.android.internal.service.NetworkStateService;
import com.dorbevex.android.internal.service.RequestService;
import com.dorbevex.android.internal.service.StorageService;

import java.lang.reflect.Method;

public class InstallationChecker {

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private InstallationChecker() {
    }

    private static final Ln logger = new Ln(InstallationChecker.class);

    /**
     * These are fully qualified names from Class.getName, compared for exact equality with the
     * names PackageManager reports for the app's manifest components. A component declared under
     * any other name counts as missing.
     */
    private static final String campaignServiceClassName = CampaignService.class.getName();
    private static final String requestServiceClassName = RequestService.class.getName();
    private static final String storageServiceClassName = StorageService.class.getName();
    private static final String networkStateServiceClassName = NetworkStateService.class.getName();


    private static final String faSdkReceiverClassName = FaSdkReceiver.class.getName();

    private static final String inAppTemplateActivityClassName = InAppTemplateActivity.class.getName();
    private static final String inAppUrlActivityClassName = InAppUrlActivity.class.getName();
    private static final String faWebViewActivityClassName = FaWebViewActivity.class.getName();
    private static final String dialogActivityClassName = DialogActivity.class.getName();
    private static final String deviceIdActivityClassName = DeviceIdActivity.class.getName();
    private static final String faSDKValidatorActivityClassName = FaSDKValidatorActivity.class.getName();

    public static final String KEY_SHOW_VALIDATOR = "com.norlenor.key_crash_test";
    /**
     * Used as the message of the RuntimeException thrown by the dialog's Test Crash button, so the
     * resulting crash carries this text.
     */
    public static final String KEY_CRASH_NAME = "com.norlenor.crash_test";

    /**
     * No section throws for a missing component. The three manifest queries swallow
     * NameNotFoundException and leave their flags false, and the reflection probes swallow any
     * Exception. The result is HTML parsed by Html.fromHtml, so <b> becomes bold styling and <br/>
     * becomes a line break.
     */
    @VisibleForTesting
    static CharSequence buildValidatorReport(@NonNull Context applicationContext, @NonNull NorleNor.Configuration configuration) {
        final boolean hasCoarseLocationPermission = PermissionsUtils.hasCoarseLocationPermission(applicationContext);
        final boolean hasFineLocationPermission = PermissionsUtils.hasFineLocationPermission(applicationContext);

        boolean isCampaignServiceExisting = false;
        boolean isRequestServiceExisting = false;
        boolean isStorageServiceExisting = false;
        boolean isNetworkStateServiceExisting = false;

        try {
            // GET_SERVICES fills only packageInfo.services. Receivers and activities are fetched
            // by separate calls, each with its own flags.
            final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SERVICES);
            // A null array means no services are declared. Throwing here reuses the catch below,
            // so all four service flags stay false.
            if (packageInfo.services == null)
                throw new PackageManager.NameNotFoundException("Services are null");
            for (ServiceInfo service : packageInfo.services) {
                if (service.name.equals(campaignServiceClassName))
                    isCampaignServiceExisting = true;
                else if (service.name.equals(requestServiceClassName))
                    isRequestServiceExisting = true;
                else if (service.name.equals(storageServiceClassName))
                    isStorageServiceExisting = true;
                else if (service.name.equals(networkStateServiceClassName))
                    isNetworkStateServiceExisting = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // True only when all four service names were found. One missing service marks the whole
        // services line as failed.
        final boolean isNorleNorServicesExists = isCampaignServiceExisting
                && isRequestServiceExisting
                && isStorageServiceExisting
                && isNetworkStateServiceExisting;

        boolean isFaSdkReceiverExisting = false;

        try {
            final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_RECEIVERS);
            if (packageInfo.receivers == null)
                throw new PackageManager.NameNotFoundException("Receivers are null");
            for (ActivityInfo receiver : packageInfo.receivers) {
                if (receiver.name.equals(faSdkReceiverClassName))
                    isFaSdkReceiverExisting = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        // Only one receiver is required, so the receiver line depends on that single flag.
        final boolean isNorleNorReceiverExisting = isFaSdkReceiverExisting;

        boolean isInAppTemplateActivityExisting = false;
        boolean isInAppUrlActivityExisting = false;
        boolean isFaWebViewActivityExisting = false;
        boolean isDialogActivityExisting = false;
        boolean isDeviceIdActivityExisting = false;
        boolean isValidatorActivityExisting = false;

        try {
            final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo.activities == null)
                throw new PackageManager.NameNotFoundException("Activities are null");
            for (ActivityInfo activity : packageInfo.activities) {
                if (activity.name.equals(inAppTemplateActivityClassName))
                    isInAppTemplateActivityExisting = true;
                else if (activity.name.equals(inAppUrlActivityClassName))
                    isInAppUrlActivityExisting = true;
                else if (activity.name.equals(faWebViewActivityClassName))
                    isFaWebViewActivityExisting = true;
                else if (activity.name.equals(dialogActivityClassName))
                    isDialogActivityExisting = true;
                else if (activity.name.equals(deviceIdActivityClassName))
                    isDeviceIdActivityExisting = true;
                else if (activity.name.equals(faSDKValidatorActivityClassName))
                    isValidatorActivityExisting = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        // All six activity names must match for the activities line to pass. A single missing
        // activity fails it.
        final boolean isNorleNorActivitiesExisting = isInAppTemplateActivityExisting &&
                isInAppUrlActivityExisting &&
                isFaWebViewActivityExisting &&
                isDialogActivityExisting &&
                isDeviceIdActivityExisting &&
                isValidatorActivityExisting;

        // This check succeeds when NorleNor.getUserId() equals, ignoring case, the user ID
        // reported by the reflected getInstance() singleton; for example "AB12" and "ab12" match.
        // A missing class or method, or a null reported ID (whose toString throws), lands in the
        // catch and leaves the flag false.
        boolean tuneIntegrationOk = false;

        try {
            final Class mobileAppTrackerClass = Class.forName("com.mobileapptracker.MobileAppTracker");
            final Method getInstanceTune = mobileAppTrackerClass.getDeclaredMethod("getInstance");
            final Object instance = getInstanceTune.invoke(null);
            final String tuneUserId = mobileAppTrackerClass.getMethod("getUserId").invoke(instance).toString();
            final String userId = NorleNor.getUserId();
            tuneIntegrationOk = (userId != null) && userId.equalsIgnoreCase(tuneUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The second class is tried only when the first probe failed or did not match. If the user
        // IDs still differ, it compares NorleNor's user ID with the Android ID that class reports.
        if (!tuneIntegrationOk)
            try {
                final Class TuneClass = Class.forName("com.tune.Tune");
                final Method getInstanceTune2 = TuneClass.getDeclaredMethod("getInstance");
                final Object instance2 = getInstanceTune2.invoke(null);
                final String tuneUserId2 = TuneClass.getMethod("getUserId").invoke(instance2).toString();
                final String userId2 = NorleNor.getUserId();
                if (userId2 != null) {
                    tuneIntegrationOk = userId2.equalsIgnoreCase(tuneUserId2);
                    if (!tuneIntegrationOk) {
                        String tuneAndroidId = TuneClass.getMethod("getAndroidId").invoke(instance2).toString();
                        tuneIntegrationOk = userId2.equalsIgnoreCase(tuneAndroidId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        final boolean tuneIntegrationChecked = tuneIntegrationOk;



        // Construction of the message shown to user
        final StringBuilder message = new StringBuilder();

        // Values are appended through StringBuilder.append, so any null value shows up as the text
        // null in the report.
        final StringBuilder configMessage = new StringBuilder();
        configMessage.append("<b>Configuration</b>").append("<br/>");
        configMessage.append("OptInAnalyticsDefault : ").append(configuration.getOptInAnalyticsDefault()).append("<br/>");
        configMessage.append("Archive Push Messages : ").append(configuration.getArchivePushMessages()).append("<br/>");
        configMessage.append("Archive InApp Messages : ").append(configuration.getArchiveInAppMessages()).append("<br/>");
        configMessage.append("IsDataWalletEnabled : ").append(configuration.isDataWalletEnabled()).append("<br/>");
        configMessage.append("Default Policy File Path : ").append(configuration.getDefaultPolicyFilePath()).append("<br/>");
        // A non-empty API key is printed in full after a check mark. Null and empty both give a
        // cross with no value.
        if (configuration.getApiKey() != null && !configuration.getApiKey().isEmpty())
            configMessage.append("✅").append(" ApiKey : ").append(configuration.getApiKey()).append("<br/>");
        else
            configMessage.append("❌").append(" ApiKey").append("<br/>");
        configMessage.append("Environment Protocol : ").append(configuration.getEnvironmentProtocol()).append("<br/>");
        configMessage.append("Environment Domain : ").append(configuration.getEnvironmentDomain()).append("<br/>");
        // The Environment line is left out entirely when its value is null or empty, while the
        // protocol and domain lines always appear.
        if (configuration.getEnvironment() != null && !configuration.getEnvironment().isEmpty())
            configMessage.append("Environment : ").append(configuration.getEnvironment()).append("<br/>");
        configMessage.append("ApiMode : ").append(configuration.getApiMode()).append("<br/>");
        configMessage.append("IsVerbose : ").append(configuration.isVerbose()).append("<br/>");
        configMessage.append("MaxBackgroundTimeWithinSession : ").append(configuration.getMaxBackgroundTimeWithinSession()).append("<br/>");
        message.append(configMessage).append("<br/>");

        message.append("<b>Manifest</b>").append("<br/>");
        // A missing coarse location permission is shown as a failure. A missing fine location
        // permission is only a warning, with a note about geofencing.
        message.append(hasCoarseLocationPermission ? "✅" : "❌").append(" Coarse location permission").append("<br/>");
        message.append(hasFineLocationPermission ? "✅" : "❕").append(" Fine location permission");
        if (!hasFineLocationPermission)
            message.append(" (geofencing features won't work)");
        message.append("<br/>");
        message.append(isNorleNorServicesExists ? "✅" : "❌").append(" SDK services are all declared").append("<br/>");
        message.append(isNorleNorReceiverExisting ? "✅" : "❌").append(" SDK receivers are all declared").append("<br/>");
        message.append(isNorleNorActivitiesExisting ? "✅" : "❌").append(" SDK activities are all declared").append("<br/><br/>");

        message.append("<b>Tune SDK </b>").append("<br/>");
        if (tuneIntegrationChecked)
            message.append("✅").append("  Tune SDK correctly set up");
        else
            message.append("❕").append(" Tune SDK absent or not correctly set up (optional)");
        message.append("<br/>").append("<br/>");

        // This section shows the flag returned by isCrashedByTest, which is the value of
        // Configuration.shouldShowValidator().
        final boolean isCrashedByTest = InstallationChecker.isCrashedByTest();
        message.append("<br/>").append("<b>Crash Test </b>").append("<br/>");
        if (isCrashedByTest)
            message.append("✅").append(" Crash detected");
        else message.append("❕").append("No crash detected");
        message.append("<br/>").append("<br/>");

        message.append("<b>Fa Device ID</b>").append("<br/>");
        message.append(NorleNor.getDeviceId());


        CharSequence messageSequence;
        // Below Android N only the one-argument Html.fromHtml exists. From N on, the overload with
        // flags is used with FROM_HTML_MODE_LEGACY, which keeps the pre-N parsing behaviour.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N)
            messageSequence = Html.fromHtml(message.toString());
        else
            messageSequence = Html.fromHtml(message.toString(), Html.FROM_HTML_MODE_LEGACY);

        return messageSequence;
    }

    /**
     * The configuration is captured through a one-element array because the anonymous callback can
     * only write to an effectively final variable. The dialog appears only if the callback has
     * filled the slot by the time componentInit returns; otherwise nothing happens. Call it on the
     * UI thread with a live Activity, since the dialog is built on and attached to that Activity.
     */
    public static void displaySDKValidatorDialog(@NonNull final Activity activity) {
        final NorleNor.Configuration[] configuration = new NorleNor.Configuration[1];

        NorleNorInternal.componentInit(new FaInternalComponent() {
            @Override
            public void init(@NonNull Hub hub) {
                configuration[0] = hub.getNorleNorConfiguration();
            }
        });

        if (configuration[0] != null) {
            final Context applicationContext = activity.getApplicationContext();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("FA SDK Integration Check");
            builder.setMessage(buildValidatorReport(applicationContext, configuration[0]));
            builder.setPositiveButton("Test Crash", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Throwing from the click handler crashes the app on purpose, with
                    // KEY_CRASH_NAME as the exception message.
                    throw new RuntimeException(InstallationChecker.KEY_CRASH_NAME);
                }
            });
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK restarts the app at its launcher activity, and CLEAR_TASK combined with
                    // NEW_TASK wipes the current task first. If the package has no launch intent,
                    // nothing is started and the dialog simply closes.
                    Intent mStartActivity = activity.getPackageManager()
                            .getLaunchIntentForPackage(activity.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(mStartActivity);
                    }
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. Any failure to start
     * it is silently ignored.
     */
    public static void displayValidator(Context context) {
        try {
            Intent intent = new Intent(context, FaSDKValidatorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the same Configuration flag that showValidatorAtStart stores, so its result depends
     * on that earlier call.
     */
    public static boolean isCrashedByTest() {
        return Configuration.shouldShowValidator();
    }

    /**
     * Appending the Spanned report keeps only its text: styling is dropped, and each <br/> has
     * already become a newline. The log therefore gets readable lines framed by dashed separators.
     */
    public static void printSDKValidatorMessageInConsoleLog(Context context, @NonNull final NorleNor.Configuration configuration) {
        StringBuilder messageBuilder = new StringBuilder("--------Checking NorleNor SDK setup--------")
                .append('\n').append(buildValidatorReport(context, configuration))
                .append('\n').append("--------------------------------------------------").append('\n');

        logger.i(messageBuilder.toString());
    }

    /**
     * Stores the flag in Configuration, where isCrashedByTest and the report's crash-test section
     * read it back.
     */
    public static void showValidatorAtStart(boolean showValidator) {
        Configuration.showValidator(showValidator);
    }
}
