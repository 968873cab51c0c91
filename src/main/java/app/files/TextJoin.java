/*
 * Concatenates the three strings in order, with no separator between them.
 */
package app.files;

public abstract class TextJoin {
    public static String concatThree(String param, String data, String file) {
        return param + data + file;
    }
}
