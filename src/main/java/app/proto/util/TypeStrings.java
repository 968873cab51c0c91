/*
 * Joins a string with a reflective Type's toString() form; a null value or type appears as "null".
 */
package app.proto.util;

import java.lang.reflect.Type;

public abstract class TypeStrings {

    public static String concatWithType(String value, Type type) {
        return value + type;
    }
}
