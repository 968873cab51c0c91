/*
 * Thin static wrappers that send analytics events through FlurryAgent, some with a one-entry
 * parameter map. logInstallStart opens a timed event and logInstallStop ends it under the same
 * name, so the two go in pairs. logUserLogged also tags crash reports with the user id.
 */
package com.galtalor.android.buzz.common;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class Flurry {

    public static void logUserLogged(String userId){
        FlurryAgent.logEvent("user_logged");
        Crashlytics.setUserIdentifier(userId);
    }

    public static void logInstallStart(String type_install){
        Map<String, String> params = new HashMap<>();
        params.put("type", type_install);

        // The true flag makes this a timed event, which endTimedEvent in logInstallStop closes.
        FlurryAgent.logEvent("install_link", params, true);
    }

    public static void logInstallStop(){
        FlurryAgent.endTimedEvent("install_link");
    }

    public static void logPage(String page){
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        FlurryAgent.logEvent("page", params);
    }

    public static void logInstallFail(String reason){
        Map<String, String> params = new HashMap<>();
        params.put("reason", reason);
        FlurryAgent.logEvent("install_link_fail", params);
    }

    public static void logEvent(String event){
        FlurryAgent.logEvent(event);
    }

    public static void logPageView(){
        // The served SDK (12.x/13.x) has no onPageView: the page view goes in as an event.
        FlurryAgent.logEvent("page_view");
    }
}
