package com.lorvivik.protect.sdk.model;

import android.util.Pair;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * GaltalorNotification is a wrapper for push notifications.
 */
public class GaltalorNotification {

    // categories
    public static final String CATEGORY_DEVICE_INSTALLED = "device_installed";
    /**
     * The value differs from the constant name, so compare category against the constant.
     */
    public static final String CATEGORY_GEOFENCING = "activate";
    public static final String CATEGORY_LORAWAN = "lora_test";
    public static final String CATEGORY_MOTION_DETECTION = "detection_video";
    private static final String NOTIF_SEPARATOR = ": ";

    private String sound = "";
    private String message = "";
    private String category = "";
    private GaltalorNotificationCustom custom = new GaltalorNotificationCustom();

    /**
     * Builds a model out of firebase data
     * @param from firebase data
     * @return a filled model
     */
    public static GaltalorNotification fromFirebase(Map<String, String> from) {
        // Values are copied as-is. A missing key yields null, which replaces the empty defaults,
        // except for message, which stays empty.
        GaltalorNotification notification = new GaltalorNotification();
        notification.sound = from.get("sound");
        final String message = from.get("message");
        notification.message = message != null ? message : "";
        notification.category = from.get("category");
        // custom becomes null when the key is missing or the JSON cannot be read.
        notification.custom = GaltalorNotificationCustom.fromJson(from.get("custom"));
        return notification;
    }

    /**
     * Gets the category of this notification
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets the custom data of this notification
     * @return the custom object
     */
    public GaltalorNotificationCustom getCustom() {
        return custom;
    }

    /**
     * Gets the message of this notification
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the sound of this notification
     * @return the sound
     */
    public String getSound() {
        return sound;
    }

    /**
     * Splits the message of this notification with {@link #NOTIF_SEPARATOR} for a nicer appearance of the notification panel.
     * @return the result of the split
     */
    public Pair<String, String> splitMessageColon() {
        // split takes a regex, and ": " has no special characters. Trailing empty parts are
        // dropped, so "A: " yields one part.
        final String[] messagesByColon = getMessage().split(NOTIF_SEPARATOR);
        // Only the first two parts are kept: "A: B: C" becomes ("A", "B") and "C" is lost.
        if (messagesByColon.length >= 2) {
            return new Pair<>(messagesByColon[0], messagesByColon[1]);
        }
        // With no separator, the whole message goes in the second slot and the first is empty.
        return new Pair<>("", getMessage());
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder b = new StringBuilder("Notif : category= ");
        b.append(category);
        b.append(" message=");
        b.append(message);
        b.append(" sound=");
        b.append(sound);
        b.append(" custom=");
        // A null custom is appended as "null".
        b.append(custom);
        return b.toString();
    }
}
