/*
 * Converts JSON objects to GaltalorAllInOne instances and back, using LoganSquare over a Jackson
 * streaming parser and generator. parse moves the parser onto the opening brace. It then reads
 * each name and value pair and passes it to parseField, which forwards it to the shared
 * GaltalorVideoDevice mapper.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Adds no fields of its own. Parsing and writing are handed to the GaltalorVideoDevice mapper.
 */
public final class GaltalorAllInOne$$JsonObjectMapper extends JsonMapper<GaltalorAllInOne> {
  /**
   * Looked up once when the class loads, and shared by every parse and serialize call here.
   */
  private static final JsonMapper<GaltalorVideoDevice> parentObjectMapper = LoganSquare.mapperFor(GaltalorVideoDevice.class);

  @Override
  public final GaltalorAllInOne parse(JsonParser jsonParser) throws IOException {
    GaltalorAllInOne instance = new GaltalorAllInOne();
    // A fresh parser has no current token yet, so one step is taken to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as a JSON null or an array, yields null instead of an
      // instance. skipChildren moves past an array's contents and leaves a scalar where it is.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, for example under an unknown key,
      // skipChildren jumps to its end. This keeps the loop's next token on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorAllInOne instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public final void serialize(GaltalorAllInOne object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false stops the parent mapper from writing braces of its own, so its fields land
    // inside the object opened here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
