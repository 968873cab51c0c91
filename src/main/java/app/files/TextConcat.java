/*
 * Joins param with number's decimal text; for example, "id" and 7 give "id7".
 */
package app.files;

public abstract class TextConcat {
    public static String concatWithInt(String param, int number) {
        return param + number;
    }
}
