/*
 * Reads and writes a Profile as a JSON object with keys type and enabled through Jackson's
 * streaming API. parseFromJson(String) advances a new parser to its first token and delegates to
 * the parser overload, which loops over keys, sends each value to processSingleField and stops on
 * END_OBJECT. serializeToJson(Profile) wraps the generator overload around a StringWriter. With
 * writeStartAndEnd false, that overload writes only the fields, so a caller can put them inside an
 * object it opened itself.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class Profile__JsonHelper {
  public static Profile parseFromJson(JsonParser jsonParser) throws IOException {
    Profile instance = new Profile();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // Skips the value of an unknown nested key so the loop resumes at the next field name.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  public static boolean processSingleField(Profile instance, String fieldName, JsonParser jsonParser) throws IOException {
    boolean parsed = false;
    if ("type".equals(fieldName)) {
      String type;
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        type = jsonParser.getText();
      } else {
        type = null;
      }
      instance.type = type;
      parsed = true;
    } else if ("enabled".equals(fieldName)) {
      // Jackson converts the value: true, nonzero integers and the string "true" give true, and
      // other values, including null, give false.
      instance.enabled = jsonParser.getValueAsBoolean();
      parsed = true;
    }
    return parsed;
  }

  public static Profile parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, Profile instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.type != null) {
      jsonGenerator.writeStringField("type", instance.type);
    }
    // enabled is always written, even when false, while a null type is left out.
    jsonGenerator.writeBooleanField("enabled", instance.enabled);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(Profile instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    jsonGenerator.close();
    return sw.toString();
  }
}
