/*
 * Converts a ServiceCVRPrice to and from a JSON object with keys period, price and text, and
 * parses each element of ServiceCVROption's price arrays. The parser overload needs the parser on
 * the object's first token and returns with it on the matching END_OBJECT. That is what lets the
 * array loop in ServiceCVROption__JsonHelper step to the next element. The string overloads create
 * a parser, or a generator over a StringWriter, from the shared factory and delegate.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ServiceCVRPrice__JsonHelper {
  public static ServiceCVRPrice parseFromJson(JsonParser jsonParser) throws IOException {
    ServiceCVRPrice instance = new ServiceCVRPrice();
    // Anything but an object, for example 7 or null inside a price array, is skipped and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // Skips a nested value under an unrecognised key, keeping the loop aligned on field names.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  /**
   * text starts null and is shared, but only one branch runs per call, so a JSON null leaves the
   * field null. Returns true only for a recognised key.
   */
  public static boolean processSingleField(ServiceCVRPrice instance, String fieldName, JsonParser jsonParser) throws IOException {
    String text = null;
    boolean parsed = false;
    if ("period".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.period = text;
      parsed = true;
    } else if ("price".equals(fieldName)) {
      // Gives 0 when the value is null or not numeric, and a float such as 9.99 is truncated to 9.
      instance.price = jsonParser.getValueAsInt();
      parsed = true;
    } else if ("text".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.text = text;
      parsed = true;
    }
    return parsed;
  }

  public static ServiceCVRPrice parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, ServiceCVRPrice instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.period != null) {
      jsonGenerator.writeStringField("period", instance.period);
    }
    // price is always written, so an unset price appears as 0, while a null period or text is
    // omitted.
    jsonGenerator.writeNumberField("price", instance.price);
    if (instance.text != null) {
      jsonGenerator.writeStringField("text", instance.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(ServiceCVRPrice instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    // Closing flushes the generator into sw before its text is read.
    jsonGenerator.close();
    return sw.toString();
  }
}
