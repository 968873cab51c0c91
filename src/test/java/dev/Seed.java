package dev;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** The documents the cloud stand-in serves, read from its seed (stubs/server, seed.json). */
public final class Seed {
    private Seed() {
    }

    public static JSONObject root() throws Exception {
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The seeded site "site-1" as GET /v3/site/site-1 returns it (its lists are served as {"items":[...]}). */
    public static JSONObject site() throws Exception {
        return root().getJSONArray("sites").getJSONObject(0);
    }

    /** One element of a site list (device, user, scenario) by its id field. */
    public static JSONObject item(String list, String idField, String id) throws Exception {
        org.json.JSONArray items = site().getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (id.equals(items.getJSONObject(i).optString(idField))) return items.getJSONObject(i);
        }
        throw new IllegalArgumentException(id);
    }
}
