/*
 * Creates a new builder holding param, number and file in that order, and returns the builder
 * itself so the caller can keep appending.
 */
package app.files;

public abstract class BuilderConcat {
    public static StringBuilder concatWithBuilder(String param, int number, String file) {
        StringBuilder builder = new StringBuilder();
        builder.append(param);
        builder.append(number);
        builder.append(file);
        return builder;
    }
}
