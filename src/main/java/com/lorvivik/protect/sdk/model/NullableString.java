package com.lorvivik.protect.sdk.model;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A String field that keeps a JSON null as null, where other String fields read it as "".
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableString {
}
