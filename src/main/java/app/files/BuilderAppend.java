/*
 * Appends number, then file, to the caller's builder and returns all of its text, including
 * anything appended earlier.
 */
package app.files;

public abstract class BuilderAppend {
    public static String appendAndBuild(StringBuilder builder, int number, String file) {
        builder.append(number);
        builder.append(file);
        return builder.toString();
    }
}
