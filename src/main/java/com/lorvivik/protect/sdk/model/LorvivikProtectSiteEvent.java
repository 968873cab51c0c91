package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.HashMap;
import java.util.Map;

/**
 * An event of a site's history: what happened, when, and where it came from.
 */
public class LorvivikProtectSiteEvent {

    private String occurred_at = "";
    private String message_key = "";
    private String message_type = "";
    private Map<String, String> message_vars = new HashMap<>();
    private String medium = null;
    private Origin origin = new Origin();

    public String getOccurredAt() {
        return occurred_at;
    }

    public String getMessageKey() {
        return message_key;
    }

    public String getMessageType() {
        return message_type;
    }

    public Origin getOrigin() {
        return origin;
    }

    /**
     * How the event reached the server when not over the main link ("BACKUP", "galtalorAround",
     * "loraWan"); null otherwise.
     */
    @Nullable
    public String getMedium() {
        return medium;
    }

    public boolean hasMedium() {
        return !TextUtils.isEmpty(medium);
    }

    /**
     * The message key looked up in the dictionary with the event's variables. Needs LorvivikProtect
     * data to be loaded.
     */
    public String getMessageTranslated() {
        return LorvivikProtect.getData().getStringDictionary(message_key, message_vars);
    }

    /**
     * Who or what caused the event. Every field reads "" until filled in.
     */
    public static class Origin {
        private String type = "";
        private String user_id = "";
        private String device_id = "";
        private String device_definition_id = "";
        private String detection = "";

        public String getType() {
            return type;
        }

        public String getUserId() {
            return user_id;
        }

        public String getDeviceId() {
            return device_id;
        }

        public String getDeviceDefinitionId() {
            return device_definition_id;
        }

        public String getDetection() {
            return detection;
        }
    }
}
