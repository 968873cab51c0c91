/*
 * Log names as string constants, used by LogManager when it creates logs and decides which ones
 * may be kept after the user opts out of analytics.
 */
package com.dorbevex.android.internal.logger;

public class Name {
    public static final String AUTO_CAMPAIGN_DISPLAYED = "FALogNameInAppDisplayed";
    public static final String AUTO_CAMPAIGN_EVALUATION_BOOSTER_NEG_PRESSED = "FALogNameInAppEvaluationNegPressed";
    public static final String AUTO_CAMPAIGN_EVALUATION_BOOSTER_POS_PRESSED = "FALogNameInAppEvaluationPosPressed";
    public static final String AUTO_CAMPAIGN_EVALUATION_BOOSTER_RATE_PRESSED = "FALogNameInAppEvaluationRatePressed";
    public static final String AUTO_DID_RECEIVE_CAMPAIGN = "FALogNameDidReceiveTheCampaign";
    public static final String AUTO_NAME_CAMPAIGN_ACTION = "FALogNameCampaignAction";
    public static final String AUTO_OPEN_FROM_NOTIFICATION = "FALogNameApplicationOpenedFromPushMessage";
    public static final String AUTO_TRIGGER_REACHED = "FALogNameTriggersReached";
    public static final String AUTO_UNLESS_CONDITION_REACHED = "FALogNameUnlessConditionsReached";
    /**
     * This name and the exit name below are the geofence logs that saveLog still hands to
     * StorageService while analytics opt-in is off.
     */
    public static final String AUTO_USER_ENTERED_AREA = "FALogNameUserEnteredArea";
    public static final String AUTO_USER_EXITED_AREA = "FALogNameUserExitedArea";
    public static final String ERROR_CRASH = "FALogNameCrash";
    public static final String SYSTEM_END_SESSION = "FALogNameEndSession";
    /**
     * Logged by LogManager.startNewSession as the first log of each new session.
     */
    public static final String SYSTEM_START_SESSION = "FALogNameStartSession";
    public static final String AUTO_ZIP_SLIP_VULNERABILITY = "FALogNameZipSlipVulnerability";

}
