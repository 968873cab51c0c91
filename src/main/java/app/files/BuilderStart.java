/*
 * Starts a new builder seeded with param and returns it for the caller to extend.
 */
package app.files;

public abstract class BuilderStart {
    public static StringBuilder newBuilderWith(String param) {
        StringBuilder builder = new StringBuilder();
        builder.append(param);
        return builder;
    }
}
