package com.galtalor.android.buzz.startup;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.mss.sdk.EnvironmentProd;
import com.galtalor.android.mss.sdk.Galtalor;

public class Environment {

    /**
     * Always sets the production endpoints and registers the SDK with them. The application
     * context must be an ApplicationBuzz or the cast fails.
     */
    public static void setupDefault(Context context) {
        Config.BASE_URL = System.getProperty("lorvivik.core.base.url", "https://api.vendor.example");
        Config.SSO_URL = System.getProperty("lorvivik.core.sso.url", "https://sso.vendor.example/oauth");
        Config.WEBSOCKET = System.getProperty("lorvivik.core.websocket.url", "wss://websocket.vendor.example/events/websocket");
        Config.CLIENT_ID = "YOUR_CLIENT_ID";
        Config.CLIENT_SECRET_API = "YOUR_CLIENT_SECRET";
        Galtalor.register((ApplicationBuzz) context.getApplicationContext(), Config.CLIENT_ID, Config.CLIENT_SECRET_API, new EnvironmentProd());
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
