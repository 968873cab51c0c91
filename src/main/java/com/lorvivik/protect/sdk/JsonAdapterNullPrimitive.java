package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.FromJson;

/**
 * Replace null by default value of the right primitive type.
 * Works for float, double, int and boolean.
 *
 * The default value will be 0 for numeral types.
 */
@Keep
public class JsonAdapterNullPrimitive {
    /**
     * Once registered, these replace Moshi's built-in primitive adapters, which reject JSON null.
     * A null boolean becomes false.
     */
    @FromJson
    public boolean booleanFromJson(@Nullable Boolean object) {
        return object == null ? false : object;
    }
    @FromJson
    public double doubleFromJson(@Nullable Double object) {
        return object == null ? 0 : object;
    }
    @FromJson
    public float floatFromJson(@Nullable Float object) {
        return object == null ? 0 : object;
    }
    @FromJson
    public int intFromJson(@Nullable Integer object) {
        return object == null ? 0 : object;
    }
}
