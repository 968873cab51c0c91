/*
 * Joins two strings and two ints in order, so concat("a", 1, "b", 2) gives "a1b2". A null string
 * appears as "null".
 */
package text2;

public abstract class ConcatHelper {
    public static String concat(String res, int pre, String useCase, int pos){
        return (res + pre + useCase + pos);
    }
}
