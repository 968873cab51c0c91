/*
 * Appends four strings to a StringBuilder in argument order; a null part is appended as the text
 * "null".
 */
package app.text;

public abstract class StringBuilders {

    public static void appendAll(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }
}
