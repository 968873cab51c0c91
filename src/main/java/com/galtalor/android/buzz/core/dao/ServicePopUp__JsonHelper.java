/*
 * Reads and writes a ServicePopUp as a JSON object of three string keys, using Jackson's streaming
 * parser and generator. Parsing starts either from parseFromJson(String), which moves a new parser
 * to its first token, or from the parser overload when the parser already sits on the object's
 * START_OBJECT. Keys are then read one at a time and routed to processSingleField until
 * END_OBJECT. Serialising writes only non-null strings, so a popup with every field null becomes
 * {}.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ServicePopUp__JsonHelper {
  public static ServicePopUp parseFromJson(JsonParser jsonParser) throws IOException {
    ServicePopUp instance = new ServicePopUp();
    // Returns null for anything that is not an object. For an array, skipChildren moves past its
    // end, and for a scalar it does nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // An unknown key with an object or array value is skipped here. Otherwise its inner keys
        // would be taken for popup fields.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  /**
   * Only one branch runs per call, so the shared text stays null for a JSON null. Other scalars are
   * kept as text, so true becomes "true". Returns true only for a recognised key.
   */
  public static boolean processSingleField(ServicePopUp instance, String fieldName, JsonParser jsonParser) throws IOException {
    String text = null;
    boolean parsed = false;
    if ("btn_cancel".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.btn_cancel = text;
      parsed = true;
    } else if ("message".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.message = text;
      parsed = true;
    } else if ("btn_ok".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        text = jsonParser.getText();
      }
      instance.btn_ok = text;
      parsed = true;
    }
    return parsed;
  }

  /**
   * Expects a single JSON object. For "[]" the parser starts on START_ARRAY, so the result is
   * null.
   */
  public static ServicePopUp parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, ServicePopUp instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.btn_cancel != null) {
      jsonGenerator.writeStringField("btn_cancel", instance.btn_cancel);
    }
    if (instance.message != null) {
      jsonGenerator.writeStringField("message", instance.message);
    }
    if (instance.btn_ok != null) {
      jsonGenerator.writeStringField("btn_ok", instance.btn_ok);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(ServicePopUp instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    // close flushes the generator, so sw holds the complete object when it is read.
    jsonGenerator.close();
    return sw.toString();
  }
}
