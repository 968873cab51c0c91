/*
 * Converts a ServiceFeature to and from a JSON object with keys style, text and group, using
 * Jackson's streaming API and the shared APP_FACTORY. parseFromJson(String) advances a new parser
 * onto the first token. The parser overload then checks for an object, reads key and value pairs
 * until END_OBJECT and passes each pair to processSingleField. serializeToJson(ServiceFeature)
 * runs the generator overload over a StringWriter and closes the generator before returning its
 * contents.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ServiceFeature__JsonHelper {
  public static ServiceFeature parseFromJson(JsonParser jsonParser) throws IOException {
    ServiceFeature instance = new ServiceFeature();
    // A non-object start, such as an array, is skipped whole, and the result is null rather than
    // an empty feature.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the field name onto its value, which processSingleField reads as the current
        // token.
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  /**
   * The shared text stays null for a JSON null, which clears the field, and a number is kept as its
   * text. Returns true only for a recognised key.
   */
  public static boolean processSingleField(ServiceFeature instance, String fieldName, JsonParser jsonParser) throws IOException {
    String text = null;
    boolean parsed = false;
    if ("style".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.style = text;
      parsed = true;
    } else if ("text".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.text = text;
      parsed = true;
    } else if ("group".equals(fieldName)) {
      // Jackson converts the value: "3" gives 3, 2.5 gives 2, and null or non-numeric text gives
      // 0.
      instance.group = jsonParser.getValueAsInt();
      parsed = true;
    }
    return parsed;
  }

  public static ServiceFeature parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, ServiceFeature instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.style != null) {
      jsonGenerator.writeStringField("style", instance.style);
    }
    if (instance.text != null) {
      jsonGenerator.writeStringField("text", instance.text);
    }
    // group is always written, and style and text only when non-null. Parsing this output leaves
    // the omitted fields null, so the same values come back.
    jsonGenerator.writeNumberField("group", instance.group);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(ServiceFeature instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    jsonGenerator.close();
    return sw.toString();
  }
}
