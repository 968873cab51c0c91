package com.galtalor.android.buzz.startup;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.mss.sdk.EnvironmentProd;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorEnvironment;
import com.galtalor.android.mss.sdk.GaltalorEnvironmentDev;

public class Environment {

    /**
     * Sets the endpoints (production unless the settings say otherwise) and registers the older SDK with them. The
     * application context must be an ApplicationBuzz or the cast fails.
     */
    public static void setupDefault(Context context) {
        Config.BASE_URL = System.getProperty("lorvivik.core.base.url", "https://api.vendor.example");
        Config.SSO_URL = System.getProperty("lorvivik.core.sso.url", "https://sso.vendor.example/oauth");
        Config.WEBSOCKET = System.getProperty("lorvivik.core.websocket.url", "wss://websocket.vendor.example/events/websocket");
        Config.CLIENT_ID = "YOUR_CLIENT_ID";
        Config.CLIENT_SECRET_API = "YOUR_CLIENT_SECRET";
        // The same setting as the current SDK's (ApplicationBuzz.ENVIRONMENT_SETTING): dev<N> and local<N> use the dev
        // environment (N > 0 picks dev host N, 0 keeps its URL settings); anything else, production.
        String setting = System.getProperty(ApplicationBuzz.ENVIRONMENT_SETTING, "prod").trim().toLowerCase();
        GaltalorEnvironment environment = new EnvironmentProd();
        if (setting.startsWith("dev") || setting.startsWith("local")) {
            String number = setting.replaceFirst("^(dev|local)", "");
            environment = new GaltalorEnvironmentDev(number.matches("\\d+") ? Integer.parseInt(number) : 0);
        }
        Galtalor.register((ApplicationBuzz) context.getApplicationContext(), Config.CLIENT_ID, Config.CLIENT_SECRET_API, environment);
    }

    /**
     * Runs synchronously, so the callback fires before setup returns.
     */
    public static void setup(Activity activity, @Nullable final SetupEnvironmentCallback callback) {
        setupDefault(activity);
        if (callback != null) {
            callback.onSetupFinished();
        }
    }

    /**
     * Both values are fixed: always production, with an empty name.
     */
    public static boolean isProdEnvActive(Context context) {
        return true;
    }

    public static String getEnvironmentName(Context context) {
        return "";
    }

    interface SetupEnvironmentCallback {
        void onSetupFinished();
    }

}
