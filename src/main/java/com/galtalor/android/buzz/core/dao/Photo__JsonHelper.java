/*
 * Converts a Photo to and from a JSON object with one string key, photo_id, using Jackson's
 * streaming parser and generator built from the shared APP_FACTORY. The string overloads are the
 * entry points. parseFromJson(String) moves a new parser onto the first token before delegating,
 * and serializeToJson(Photo) runs the generator overload over a StringWriter. The parser overload
 * walks the object key by key, passes each value to processSingleField, and returns with the
 * parser on the closing END_OBJECT, so a caller reading an array of objects can continue with
 * nextToken.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class Photo__JsonHelper {
  /**
   * Expects the parser already on the object's first token. A non-object such as an array or a
   * scalar is skipped whole and yields null.
   */
  public static Photo parseFromJson(JsonParser jsonParser) throws IOException {
    Photo instance = new Photo();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // Skips a nested object or array under an unknown key. After a scalar it does nothing, so
        // the next nextToken lands on the following key.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  public static boolean processSingleField(Photo instance, String fieldName, JsonParser jsonParser) throws IOException {
    boolean parsed = false;
    // A JSON null sets photo_id to null, and any other scalar is stored as its text, so 5 becomes
    // "5". Returns false for unrecognised keys.
    if ("photo_id".equals(fieldName)) {
      String photoId;
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        photoId = jsonParser.getText();
      } else {
        photoId = null;
      }
      instance.photo_id = photoId;
      parsed = true;
    }
    return parsed;
  }

  public static Photo parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, Photo instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.photo_id != null) {
      jsonGenerator.writeStringField("photo_id", instance.photo_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(Photo instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    // close flushes buffered output into the StringWriter, so sw must be read only after it.
    jsonGenerator.close();
    return sw.toString();
  }
}
