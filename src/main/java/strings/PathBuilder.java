package strings;

/**
 * Utility class to end a {@link StringBuilder} with two more parts, in a functional way.
 */
public abstract class PathBuilder {

    /**
     * Appends middle then end to the builder (changed in place) and returns the whole text. For
     * example, a builder holding "%" with "name" and "%" gives "%name%".
     */
    public static String join(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
