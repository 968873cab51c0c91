package com.galtalor.android.mss.sdk.model;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Moshi qualifier: the annotated String keeps a JSON null as null (JsonAdapterNullableString),
 * where other Strings get "" (JsonAdapterNullEmptyString).
 */
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface NullableString {
}
