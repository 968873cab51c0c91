// Stand-in for com.instagram.common.json.annotation.JsonType (ig-json-parser, not served): marks a class that has a
// generated JSON helper. Its helpers are checked in, so nothing reads the annotation at run time.
package com.instagram.common.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface JsonType {
}
