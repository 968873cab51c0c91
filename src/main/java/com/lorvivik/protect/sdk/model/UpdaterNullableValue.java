/*
 * Wraps a value that may be null, so that an updater can tell an explicit null from a field left
 * unset. The private constructors leave NULL() and VALUE() as the only ways to build one, and
 * VALUE(null) also reports isNullValue as true.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

public class UpdaterNullableValue<T> {
    @Nullable private final T object;

    private UpdaterNullableValue() {
        this.object = null;
    }

    private UpdaterNullableValue(T object) {
        this.object = object;
    }

    public static <T> UpdaterNullableValue<T> NULL() {
        return new UpdaterNullableValue<T>();
    }

    public static <T> UpdaterNullableValue<T> VALUE(T object) {
        return new UpdaterNullableValue<T>(object);
    }

    public T get() {
        return this.object;
    }

    public boolean isNullValue() {
        return this.object == null;
    }

    @Override
    public String toString() {
        return "UpdaterNullableValue{" +
                "object=" + object +
                '}';
    }
}
