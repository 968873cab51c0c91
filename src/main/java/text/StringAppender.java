package text;

/**
 * Utility class to append characters to a {@link StringBuilder}, in a functional way.
 *
 */
public abstract class StringAppender {

    /**
     * Appends an integer and a character to a {@link StringBuilder}, and returns the resulting string.
     *
     * @param builder   {@link StringBuilder} instance to append the character to.
     * @param number    Integer to append to the StringBuilder.
     * @param character Character to append to the StringBuilder.
     * @return resulting {@link String}.
     */
    public static String appendAndGet(StringBuilder builder, int number, char character) {
        // The builder is changed in place, so the result includes earlier content. For example,
        // builder "ab" with 3 and 'x' gives "ab3x".
        builder.append(number);
        builder.append(character);
        return builder.toString();
    }
}
