package dev;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds devices of kinds the seed lacks to the stand-in's site-1 (and removes them), through its REST API as the
 * demo account. The device's id is copied into device_info.device_id, where the data-model devices keep it.
 */
public final class CloudDevices {
    private static final MediaType JSON = MediaType.get("application/json");
    private static final OkHttpClient HTTP = new OkHttpClient();

    private CloudDevices() {
    }

    /** Signs in (dev.Session) and loads site-1 with its devices, as the app does once a site is chosen. */
    public static void signInWithSite() throws Exception {
        Session.signIn();
        Session.await(com.lorvivik.protect.sdk.LorvivikProtect.getApi().getUser().userDataAndSiteData("site-1"));
    }

    private static String call(String method, String path, JSONObject body) throws Exception {
        String base = System.getProperty("lorvivik.core.base.url");
        Request.Builder request = new Request.Builder().url(base + path);
        if (!path.startsWith("/oauth")) request.header("Authorization", "Bearer " + token());
        request.method(method, body == null ? (method.equals("GET") ? null : RequestBody.create(JSON, "{}"))
                : RequestBody.create(JSON, body.toString()));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new IllegalStateException(method + " " + path + ": " + text);
            return text;
        }
    }

    private static String token() throws Exception {
        JSONObject grant = new JSONObject().put("grant_type", "password").put("username", "demo@example.com")
                .put("password", "Demo-1234").put("client_id", "test").put("client_secret", "test");
        return new JSONObject(call("POST", "/oauth/oauth/v2/token", grant)).getString("access_token");
    }

    /** Adds the device (the server gives its id) and returns the id. */
    public static String add(String definitionId, String label) throws Exception {
        JSONObject device = new JSONObject().put("label", label)
                .put("device_definition", new JSONObject().put("device_definition_id", definitionId).put("label", label))
                .put("status", new JSONObject().put("battery_level", 90).put("power_mode", "battery"))
                .put("settings", new JSONObject().put("global", new JSONObject()));
        String id = new JSONObject(call("POST", "/v3/site/site-1/device", device)).getString("device_id");
        call("PUT", "/v3/site/site-1/device/" + id, new JSONObject().put("device_info", new JSONObject()
                .put("device_id", id).put("device_definition_id", definitionId).put("name", label)));
        return id;
    }

    /** The device as the server holds it, or null once it is gone. */
    public static JSONObject get(String id) throws Exception {
        try {
            return new JSONObject(call("GET", "/v3/site/site-1/device/" + id, null));
        } catch (IllegalStateException notFound) {
            return null;
        }
    }

    public static void remove(String id) throws Exception {
        if (get(id) != null) call("DELETE", "/v3/site/site-1/device/" + id, null);
    }
}
