package strings;

/**
 * Utility class to concatenate two {@link String}, in a functional way.
 *
 */
public abstract class StringConcatenator {

    /**
     * Concatenates two {@link String} (the second one with its {@link String#toString()} method output), just like the "+" operator.
     *
     * @param prefix {@link String} part.
     * @param value  element to convert to {@link String}.
     * @return concatenated string.
     */
    public static String concat(String prefix, Object value) {
        // Java concatenation turns null into "null". For example, concat("id=", null) gives
        // "id=null", and a null prefix also becomes "null".
        return prefix + value;
    }
}
