package com.lorvivik.protect.sdk;

import org.greenrobot.eventbus.EventBus;

/**
 * Named app-wide notifications, carried on the default EventBus: a notification is posted as a
 * NotificationCenter.Notification holding its name, so any class subscribed to that type gets it.
 */
public class NotificationCenter {
    /** The options (dictionary included) of the application changed. */
    public static final String applicationOptionsUpdated = "applicationOptionsUpdated";

    private static final NotificationCenter DEFAULT = new NotificationCenter();

    public static NotificationCenter getDefault() {
        return DEFAULT;
    }

    public static class Notification {
        public final String name;

        public Notification(String name) {
            this.name = name;
        }
    }

    public void notify(String name) {
        EventBus.getDefault().post(new Notification(name));
    }

    /**
     * Subscribers are registered by the notification type, not by name: every one of them
     * counts for each name.
     */
    public int listenerCount(String name) {
        return EventBus.getDefault().hasSubscriberForEvent(Notification.class) ? 1 : 0;
    }
}
