/*
 * Moshi reads a JSON value for a primitive boolean, double, float or int field through these
 * methods, which take the boxed type so that null becomes false or 0.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.Nullable;
import com.squareup.moshi.FromJson;

@Keep
class JsonAdapterNullPrimitive {
  @FromJson public boolean booleanFromJson(@Nullable Boolean value) {
    // A null and a real false read the same, so callers cannot tell them apart.
    return value == null ? false : value;
  }

  @FromJson public double doubleFromJson(@Nullable Double value) {
    return value == null ? 0 : value;
  }

  @FromJson public float floatFromJson(@Nullable Float value) {
    return value == null ? 0 : value;
  }

  @FromJson public int intFromJson(@Nullable Integer value) {
    return value == null ? 0 : value;
  }

}
