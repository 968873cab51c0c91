package app.support.text.util;

/**
 * Message-building helper of the video requests' logs.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static StringBuilder log(String start) {
        return new StringBuilder(start);
    }
}
