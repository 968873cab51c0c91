/*
 * Wraps a value that may be null, so a caller can pass an explicit null where a plain null field
 * means not set. Instances come only from NULL() and VALUE(), since both constructors are private.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

public class UpdaterNullableValue<T> {
	@Nullable private final T object;

	private UpdaterNullableValue(T object) {
		this.object = object;
	}

	private UpdaterNullableValue() {
		this.object = null;
	}

	public static <T> UpdaterNullableValue<T> NULL() {
		return new UpdaterNullableValue<>();
	}

	/**
	 * VALUE(null) gives a wrapper in the same state as NULL(): isNullValue() returns true for
	 * both.
	 */
	public static <T> UpdaterNullableValue<T> VALUE(T value) {
		return new UpdaterNullableValue<>(value);
	}

	public T get() {
		return this.object;
	}

	public boolean isNullValue() {
		return (this.object == null);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("UpdaterNullableValue{");
		sb.append("object=").append(object);
		sb.append('}');
		return sb.toString();
	}
}
