package com.dorbevex.android.internal.attribute;

/**
 * The value type of a user attribute; stored by name and used to read the value back.
 */
public enum AttributeType {
    STRING, BOOLEAN, INTEGER, LONG, DOUBLE, FLOAT, BIG_DECIMAL
}
