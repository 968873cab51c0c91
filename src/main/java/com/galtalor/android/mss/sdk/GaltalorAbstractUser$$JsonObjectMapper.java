/*
 * Maps the shared profile fields between JSON and GaltalorAbstractUser. parseField fills the five
 * fields from string values, with the "phone" key going to phone_number. serialize writes each
 * non-null field under the same keys. Subclass mappers create the instance themselves and call
 * these two methods for the fields they do not handle.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Set custom fields mapping.
 */
public final class GaltalorAbstractUser$$JsonObjectMapper extends JsonMapper<GaltalorAbstractUser> {

  @Override
  public final GaltalorAbstractUser parse(JsonParser jsonParser) throws IOException {
    // Always returns null, because an abstract type cannot be instantiated; whole-object parsing
    // belongs to subclass mappers.
    return null;
  }

  @Override
  public final void parseField(GaltalorAbstractUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names not listed here are ignored; getValueAsString(null) stores null for a JSON null or a
    // non-scalar value.
    if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.getValueAsString(null);
    } else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.getValueAsString(null);
    } else if ("locale".equals(fieldName)) {
      instance.locale = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone_number = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.user_id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(GaltalorAbstractUser object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Subclass mappers pass false, so these fields are written inside the object they have already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted, and parseField leaves them null when the keys are absent.
    if (object.firstname != null) {
      jsonGenerator.writeStringField("firstname", object.firstname);
    }
    if (object.lastname != null) {
      jsonGenerator.writeStringField("lastname", object.lastname);
    }
    if (object.locale != null) {
      jsonGenerator.writeStringField("locale", object.locale);
    }
    if (object.phone_number != null) {
      jsonGenerator.writeStringField("phone", object.phone_number);
    }
    if (object.user_id != null) {
      jsonGenerator.writeStringField("user_id", object.user_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
