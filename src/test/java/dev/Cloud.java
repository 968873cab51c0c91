package dev;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.CloudStandIn;

/**
 * Points the app at the cloud stand-in (stubs/server) through its settings (README, "Start"):
 * system properties before the Application is created, then the public URL statics of the environments.
 */
public final class Cloud {
    private static CloudStandIn server;

    private Cloud() {
    }

    /** Starts the stand-in once per JVM (port 0: a free one) and sets the system properties the app reads. */
    public static synchronized CloudStandIn start(int port) throws Exception {
        if (server == null) {
            server = CloudStandIn.start(port, System.getProperty("cloud.seed"));
            String url = server.baseUrl();
            System.setProperty("lorvivik.environment", "local0");
            System.setProperty("lorvivik.status.url", url + "/v3/info");
            System.setProperty("lorvivik.ping.url", url);
            System.setProperty("lorvivik.core.base.url", url);
            System.setProperty("lorvivik.core.sso.url", url + "/oauth");
            System.setProperty("lorvivik.core.websocket.url", server.websocketUrl());
        }
        return server;
    }

    /** Sets the environments' URL statics to the stand-in; call inside the sandbox before the first API call. */
    public static void point() throws Exception {
        String url = server.baseUrl();
        String ws = server.websocketUrl();
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "apiUrl", url);
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "infoUrl", url);
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "ssoUrl", url + "/oauth");
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "redirectUrlSso", url);
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "websocketUrl", ws);
        set("com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev", "videoServerUrl", url);
        for (String field : new String[] {"apiUrl", "infoUrl", "redirectUrlSso", "videoServerUrl"}) {
            set("com.galtalor.android.mss.sdk.GaltalorEnvironmentDev", field, url);
        }
        set("com.galtalor.android.mss.sdk.GaltalorEnvironmentDev", "ssoUrl", url + "/oauth");
        set("com.galtalor.android.mss.sdk.GaltalorEnvironmentDev", "websocketUrl", ws);
        set("com.galtalor.android.buzz.core.Config", "BASE_URL", url);
        set("com.galtalor.android.buzz.core.Config", "SSO_URL", url + "/oauth");
        set("com.galtalor.android.buzz.core.Config", "WEBSOCKET", ws);
        set("com.galtalor.android.buzz.core.Config", "PLUG_WIFI_URL", url + "/connect?");
        set("com.galtalor.android.buzz.core.Config", "PLUG_SCAN_WIFI", url + "/galtalor.html");
        // Robolectric hands a bound service's caller no binder unless told which: the SDKs' websocket services
        // (bound by each SDK on every activity start) give the binder their onBind returns, as on a device.
        bindService("com.lorvivik.protect.sdk.WebSocketService");
        // (the older SDK's service needs that SDK registered first: call point() again after Galtalor.register)
        try {
            bindService("com.galtalor.android.mss.sdk.WebSocketService");
        } catch (RuntimeException notRegisteredYet) {
            // bound on the next point() call
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bindService(String className) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class cls = Class.forName(className);
        Service service = (Service) Robolectric.buildService(cls).create().get();
        Intent intent = new Intent(app, cls);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls),
                service.onBind(intent));
    }

    private static void set(String className, String field, String value) throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException notInBuildYet) {
            return;
        }
        Field f = cls.getField(field);
        f.set(null, value);
    }
}
