package com.norlenor.datawallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The Data Wallet policy: a versioned JSON document telling which data the SDK may collect.
 * Its text form is the JSON document, which is how it is stored.
 */
public final class Policy {

    /**
     * The policy in force before any other is known.
     */
    public static final Policy VERSION_ZERO = new Policy("0", new JSONObject());

    private final String version;
    private final JSONObject json;

    private Policy(@NonNull String version, @NonNull JSONObject json) {
        this.version = version;
        this.json = json;
    }

    /**
     * Reads a policy document; a missing document or version gives VERSION_ZERO.
     */
    @NonNull
    public static Policy fromJson(@Nullable JSONObject json) {
        if (json == null || !json.has("version")) {
            return VERSION_ZERO;
        }
        return new Policy(json.optString("version"), json);
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        if (json.has("version")) {
            return json.toString();
        }
        return "{\"version\":\"" + version + "\"}";
    }
}
