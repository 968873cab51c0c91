/*
 * Appends first, then the separator character, then second to the builder; for example "a", ':',
 * "b" adds "a:b".
 */
package text.builders;

public abstract class StringBuilderAppender
{

    public static void appendSeparated(StringBuilder stringbuilder, String first, char separator, String second)
    {
        stringbuilder.append(first);
        stringbuilder.append(separator);
        stringbuilder.append(second);
    }
}
