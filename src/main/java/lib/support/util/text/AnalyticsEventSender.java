package lib.support.util.text;

/**
 * String-building helpers of the models' toString methods.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the value, its closing quote, then the start of the next field.
     */
    public static void appendField(StringBuilder builder, Object value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }
}
