package dev;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** The dashboard's settings routes for tests, and the stand-in's state read back with the signed-in token. */
public final class SiteSession {
    private SiteSession() {
    }

    /** Signs in (Session) and loads the seeded site's data (devices, scenarios) as the app's start does. */
    public static void signInWithSite() throws Exception {
        Session.signIn();
        Session.await(LorvivikProtect.getApi().user.userDataAndSiteData("site-1"));
    }

    /** Signs in with the site's data, opens the dashboard and picks a row of its settings list, as the dashboard routes it. */
    public static DashboardActivity openSetting(SettingsItem item) throws Exception {
        signInWithSite();
        DashboardActivity activity = DashboardHost.open();
        activity.onSettingsSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Merges body into the stand-in's document at path (PUT), e.g. a site's features, with the SDK's token. */
    public static void put(String path, JSONObject body) {
        try {
            String url = LorvivikProtect.getUrlWithAccessToken(System.getProperty("lorvivik.core.base.url") + path);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            if (connection.getResponseCode() >= 400) throw new IllegalStateException(path + ": " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    /** The stand-in's answer to GET path (e.g. "/v3/site/site-1"), with the SDK's token. */
    public static JSONObject get(String path) {
        try {
            String url = LorvivikProtect.getUrlWithAccessToken(System.getProperty("lorvivik.core.base.url") + path);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }
}
