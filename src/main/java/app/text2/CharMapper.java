/*
 * Applies a Kotlin function to one character and returns its untyped result.
 */
package app.text2;

import kotlin.jvm.functions.Function1;

public abstract class CharMapper {
    public static Object applyToChar(CharSequence chars, int index, Function1 f) {
        // charAt throws if the index is outside zero to length minus one.
        return f.invoke(chars.charAt(index));
    }
}
