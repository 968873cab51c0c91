/*
 * Converts account JSON to and from GaltalorAccount. parseField handles "username" itself and
 * passes every other name to the abstract-user mapper, so profile fields fill the same instance.
 * serialize writes username first, then the parent's fields inside the same braces.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Set the mapping from fields to property names.
 */
public final class GaltalorAccount$$JsonObjectMapper extends JsonMapper<GaltalorAccount> {
  /**
   * Looked up once through LoganSquare when the class loads and reused for every parse and
   * serialize call.
   */
  private static final JsonMapper<com.galtalor.android.mss.sdk.GaltalorAbstractUser> parentObjectMapper = LoganSquare.mapperFor(com.galtalor.android.mss.sdk.GaltalorAbstractUser.class);

  @Override
  public final GaltalorAccount parse(JsonParser jsonParser) throws IOException {
    GaltalorAccount instance = new GaltalorAccount();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped whole and gives null instead of an account.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unconsumed, so the next pass starts on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorAccount instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      instance.login = jsonParser.getValueAsString(null);
    } else {
      // The parent ignores names it does not know, so unknown keys leave the account unchanged.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(GaltalorAccount object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.login != null) {
      jsonGenerator.writeStringField("username", object.login);
    }
    // Passing false lets the parent's fields join this object instead of opening a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
