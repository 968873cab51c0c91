// Stand-in for com.instagram.common.json.annotation.JsonField (ig-json-parser, not served): names the JSON key of a
// field for the generated helpers.
package com.instagram.common.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface JsonField {
  String fieldName();
}
