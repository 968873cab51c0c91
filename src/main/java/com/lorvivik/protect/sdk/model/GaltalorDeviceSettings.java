package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class GaltalorDeviceSettings {
    /**
     * Placeholder put in place of a null user_id. The field is not final, so it can be reassigned
     * elsewhere.
     */
    public static String FORCE_NULL_VALUE = "#FORCE_NULL";
    private GaltalorDeviceSettingsGlobal global = new GaltalorDeviceSettingsGlobal();

    /**
     * Build the request parameters for a device update; the given map is modified and
     * becomes the global settings part of the result.
     *
     * @param params the parameter for update
     * @return the parameters nested as expected for the update
     */
    public static HashMap<String, Object> buildParamsForUpdate(@NonNull HashMap<String, Object> params) {
        HashMap<String, Object> result = new HashMap<>();
        HashMap<String, Object> settings = new HashMap<>();
        HashMap<String, Object> device_definition = new HashMap<>();

        // label and room_id move to the top level and are removed from params, so they do not also
        // appear under settings.global.
        if (params.containsKey("label")) {
            result.put("label", params.get("label"));
            params.remove("label");
        }
        if (params.containsKey("room_id")) {
            result.put("room_id", params.get("room_id"));
            params.remove("room_id");
        }
        // An explicit null user_id becomes the placeholder. This keeps it apart from an absent
        // key, which stays absent.
        if (params.containsKey("user_id") && params.get("user_id") == null) {
            params.put("user_id", FORCE_NULL_VALUE);
        }

        // device_definition appears in the result only when this key is present. Its value is
        // copied even when it is null.
        if (params.containsKey("device_definition_id")) {
            result.put("device_definition", device_definition);
            device_definition.put("device_definition_id", params.get("device_definition_id"));
            params.remove("device_definition_id");
        }

        // The same params map becomes settings.global. Example: {label:"A", mode:"x"} gives
        // {label:"A", settings:{global:{mode:"x"}}}.
        settings.put("global", params);
        result.put("settings", settings);
        return result;
    }

    public GaltalorDeviceSettingsGlobal getGlobal() {
        return global;
    }

}
