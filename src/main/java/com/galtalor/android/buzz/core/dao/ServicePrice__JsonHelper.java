/*
 * Converts a ServicePrice to and from a JSON object with keys period and price.
 * parseFromJson(String) advances a new parser to its first token and hands it to the parser
 * overload. That overload reads each key, moves onto its value and lets processSingleField store
 * it. Unknown keys return false there, and any nested value under them is then skipped.
 * serializeToJson(ServicePrice) writes through the generator overload into a StringWriter.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ServicePrice__JsonHelper {
  public static ServicePrice parseFromJson(JsonParser jsonParser) throws IOException {
    ServicePrice instance = new ServicePrice();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  public static boolean processSingleField(ServicePrice instance, String fieldName, JsonParser jsonParser) throws IOException {
    boolean parsed = false;
    if ("period".equals(fieldName)) {
      String period;
      // A JSON null clears period, and any other scalar is kept as text, so 30 becomes "30".
      if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
        period = jsonParser.getText();
      } else {
        period = null;
      }
      instance.period = period;
      parsed = true;
    } else if ("price".equals(fieldName)) {
      // Values Jackson can't read as an int, including null, give 0, while "15" gives 15.
      instance.price = jsonParser.getValueAsInt();
      parsed = true;
    }
    return parsed;
  }

  public static ServicePrice parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, ServicePrice instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.period != null) {
      jsonGenerator.writeStringField("period", instance.period);
    }
    // price is written unconditionally, so {"period":"month"}, once parsed and serialised again,
    // becomes {"period":"month","price":0}.
    jsonGenerator.writeNumberField("price", instance.price);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(ServicePrice instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    jsonGenerator.close();
    return sw.toString();
  }
}
