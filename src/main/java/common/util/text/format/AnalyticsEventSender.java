package common.util.text.format;

/**
 * Message-building helpers of the camera player's logs.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static StringBuilder startMessage(String start) {
        return new StringBuilder(start);
    }

    public static String concatMessage(String start, String end) {
        return start + end;
    }

    public static String formatMessage(String start, int value) {
        return start + value;
    }
}
