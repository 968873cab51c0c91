/*
 * Converts JSON objects to GaltalorCamera instances and back through LoganSquare and Jackson
 * streaming. Every key that parse reads is handed to the GaltalorVideoDevice mapper, so which keys
 * are recognised is decided there. serialize writes that mapper's fields and adds the surrounding
 * braces only when writeStartAndEnd is true.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Same shape as the All In One mapper. Every field belongs to GaltalorVideoDevice.
 */
public final class GaltalorCamera$$JsonObjectMapper extends JsonMapper<GaltalorCamera> {
  private static final JsonMapper<GaltalorVideoDevice> parentObjectMapper = LoganSquare.mapperFor(GaltalorVideoDevice.class);

  @Override
  public final GaltalorCamera parse(JsonParser jsonParser) throws IOException {
    GaltalorCamera instance = new GaltalorCamera();
    // Steps onto the first token when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a JSON null or any non-object value, no camera is built and the caller gets null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any nested value that parseField did not consume, so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorCamera instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public final void serialize(GaltalorCamera object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent write bare fields into the object opened above, or into a
    // caller's object when writeStartAndEnd is false.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
