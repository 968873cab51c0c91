package shared.util.text.helper;

/**
 * Builds on a message: a builder holding the message followed by the given text.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static StringBuilder builderOf(String message, String text) {
        return new StringBuilder(message).append(text);
    }
}
