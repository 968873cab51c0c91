/*
 * Adds an offset to a string's hash and multiplies the sum, with int overflow wrapping around. For
 * example, "a" (hash 97) with offset 3 and multiplier 2 gives 200. A null text throws
 * NullPointerException.
 */
package util;

public abstract class HashUtil {
    public static int combineHash(String text, int offset, int multiplier){
        return (text.hashCode() + offset) * multiplier;
    }
}
