package com.dorbevex.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norlenor.NorleNor;
import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.activities.FaWebViewActivity;
import com.dorbevex.android.internal.attribute.AttributeManager;
import com.dorbevex.android.internal.badge.BadgeManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.utils.Ln;

import java.util.Map;

/**
 * Provides static methods to track events, as well as methods to access or set some optional
 * parameters, such as the current user id.
 */
@Deprecated
public class DorbeVex {

    private static final Ln logger = new Ln(DorbeVex.class);

    /**
     * This string is used as a key for Intent extra when broadcasting rich campaign data. The associated value could be cast to a {@link String}. The message title is sent as Intent extra.
     */
    public final static String EXTRA_FA_TITLE = "EXTRA_FA_TITLE";
    /**
     * This string is used as a key for Intent extra when broadcasting rich campaign data. The associated value could be cast to a {@link String}. The message URL is sent as Intent extra.
     */
    public final static String EXTRA_FA_URL = "EXTRA_FA_URL";
    public final static String EXTRA_FA_SECTION = "EXTRA_FA_SECTION";
    /**
     * This string is used as a key for Intent extra when broadcasting rich campaign data. The associated value could be cast to a {@link java.util.HashMap}. The custom parameters of the message are sent as Intent extra.
     */
    public final static String EXTRA_FA_CUSTOM_PARAMS = "EXTRA_FA_CUSTOM_PARAMS";

    public final static String TAG_IN_APP = "IN_APP_CAMPAIGN";

    /**
     * This string is used as a key for Intent extra containing the campaign id.
     * @hide
     */
    public final static String EXTRA_FA_CAMPAIGN_ID = "com.dorbevex.internal.CAMPAIGN_ID";

    private static volatile boolean initialized = false;

    static Hub hub;

    /**
     * Init the library. The second parameter is ignored.
     *
     * @return True if the library could be initialized correctly, false otherwise.
     */
    public static boolean init(Context context, String apiKey) {
        init(context);
        return DorbeVex.initialized;
    }

    /**
     * Init the library.
     *
     * @param context is an Application Context
     */
    public static void init(Context context) {
        NorleNor.init(context);

        // Fails while no hub has been provided yet
        DorbeVex.initialized = NorleNorInternal.componentInit(new FaInternalComponent() {
            @Override
            public void init(Hub hub) {
                DorbeVex.hub = hub;
            }
        });
    }

    /**
     * Init the library if it has not been initialized yet.
     *
     * @param context is an Application Context
     */
    public static void initIfNecessary(Context context) {
        if (initialized)
            return;

        init(context);
    }

    /**
     * Logs a custom event.
     * <p/>
     *
     * @param event this name should be unique enough to identify the event you wish to log into the statistical interface.
     * @return True if the event could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logEvent(String event) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.CUSTOM, event);
    }

    /**
     * Logs a custom event.
     * <p/>
     *
     * @param event this name should be unique enough to identify the event you wish to log into the statistical interface.
     * @param tag   is a little piece of information you can add to this specific event
     * @return True if the event could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logEvent(String event, String tag) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.CUSTOM, event, tag);
    }

    /**
     * Logs a custom event.
     * <p/>
     *
     * @param event this name should be unique enough to identify the event you wish to log into the statistical interface.
     * @param tags  a list of different informations you can logs with this specific event
     * @return True if the event could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logEvent(String event, Map<String, ?> tags) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.CUSTOM, event, tags);
    }

    /**
     * Logs an error.
     * <p/>
     *
     * @param error this name should be unique enough to identify the event you wish to log into the statistical interface.
     * @return True if the error could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logError(String error) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.ERROR, error);
    }

    /**
     * Logs an error.
     * <p/>
     *
     * @param error this name should be unique enough to identify the event you wish to log into the statistical interface.
     * @param tag   is a little piece of information you can add to this specific event
     * @return True if the error could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logError(String error, String tag) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.ERROR, error, tag);
    }

    /**
     * Logs an error.
     * <p/>
     *
     * @param error this name should be unique enough to identify the error you wish to log into the statistical interface.
     * @return True if the error could be correctly registered. Otherwise it returns {@code false}
     */
    public static boolean logError(String error, Map<String, ?> tags) {
        if (!isInitialized())
            return false;

        return hub.getLogManager().log(Log.Type.ERROR, error, tags);
    }

    /**
     * Returns the push authorization from the configuration.
     */
    public static boolean getPushAuthorization() {
        return Configuration.getPushAuthorization();
    }

    public static void setCurrentIdentifier(String identifier) {
        if (!isInitialized())
            return;

        getAttributeManager().setUserId(identifier);
    }

    public static String getCurrentIdentifier() {
        if (!isInitialized())
            return null;

        return getAttributeManager().getUserId();
    }

    public static void unsetCurrentIdentifier() {
        getAttributeManager().unsetUserId();
    }

    public static void setVerbose(boolean verbose) {
        Ln.setVerbose(verbose);
    }

    public static boolean isInitialized() {
        if (!initialized)
            logger.e("DorbeVex has not been initialized !");

        return initialized;
    }

    public static String getDeviceId() {
        return isInitialized() ? Configuration.getDeviceId() : null;
    }

    /**
     * @return {@link AttributeManager} of Dorbevex library
     */
    public static AttributeManager getAttributeManager() {
        return hub.getAttributeManager();
    }

    /**
     * @return {@link BadgeManager} of Dorbevex library
     */
    public static BadgeManager getBadgeManager() {
        return hub.getBadgeManager();
    }

    public static void setMessageHandler(MessageHandler messageHandler) {
        if (!isInitialized())
            return;

        hub.setMessageHandler(messageHandler);
    }

    public static void pauseCampaignDisplay() {
        hub.setPauseCampaignDisplay(true);
    }

    public static void resumeCampaignDisplay() {
        hub.setPauseCampaignDisplay(false);
    }

    /**
     * <p>Opens the given url in {@link FaWebViewActivity}</p>
     *
     * @param context Any context
     * @param url     The url to open
     */
    public static void launchFaWebView(Context context, String url) {
        DorbeVex.init(context);

        if (TextUtils.isEmpty(url))
            return;

        try {
            Intent intent = new Intent(context, FaWebViewActivity.class);
            intent.putExtra(EXTRA_FA_URL, url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            logger.d("Please add FAWebViewActivity in your manifest");
        }
    }

    /**
     * @return the context used by the Hub.
     */
    public static Context getContext() {
        return hub.getContext();
    }
}
