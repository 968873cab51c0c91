package com.galtalor.android.mss.sdk;

import io.reactivex.functions.Predicate;

/**
 * Filters of the websocket message stream: by message key, by key and class, by one of several
 * keys and class, or by site and device.
 */
public final class RxWebSocket {

    private RxWebSocket() {
    }

    @SuppressWarnings("unchecked")
    public static Predicate<Object> messageFilter(String key) {
        return (Predicate<Object>) new RxWebSocketKeyPredicate(key);
    }

    @SuppressWarnings("unchecked")
    public static Predicate<Object> messageFilter(String key, Class<?> messageClass) {
        return (Predicate<Object>) new RxWebSocketKeyTypePredicate(key, messageClass);
    }

    @SuppressWarnings("unchecked")
    public static Predicate<Object> messageFilter(String[] keys, Class<?> messageClass) {
        return (Predicate<Object>) new RxWebSocketAnyKeyTypePredicate(keys, messageClass);
    }

    @SuppressWarnings("unchecked")
    public static Predicate<Object> matchIdPredicate(String siteId, String deviceId) {
        return (Predicate<Object>) new RxWebSocketSiteDevicePredicate(siteId, deviceId);
    }

    /**
     * Confirmation that a device was uninstalled.
     */
    public static class DeviceUninstallOk implements Predicate<Object> {
        private final Predicate<Object> filter;

        public DeviceUninstallOk(String key) {
            filter = messageFilter(key);
        }

        @Override
        public boolean test(Object wsMsg) throws Exception {
            return filter.test(wsMsg);
        }
    }

    /**
     * Confirmation of a site's privacy change.
     */
    public static class SitePrivacyOk implements Predicate<Object> {
        private final Predicate<Object> filter;

        public SitePrivacyOk(String key, Class<?> messageClass) {
            filter = messageFilter(key, messageClass);
        }

        @Override
        public boolean test(Object wsMsg) throws Exception {
            return filter.test(wsMsg);
        }
    }

    /**
     * Confirmation of a site's security level change, under any of the given keys.
     */
    public static class SiteSecurityLevel implements Predicate<Object> {
        private final Predicate<Object> filter;

        public SiteSecurityLevel(String[] keys, Class<?> messageClass) {
            filter = messageFilter(keys, messageClass);
        }

        @Override
        public boolean test(Object wsMsg) throws Exception {
            return filter.test(wsMsg);
        }
    }
}
