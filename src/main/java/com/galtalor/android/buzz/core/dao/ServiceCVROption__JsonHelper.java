/*
 * Reads and writes a ServiceCVROption as a JSON object and hands each element of its two price
 * arrays to ServiceCVRPrice__JsonHelper. The parser overload walks the object's keys and passes
 * each value to processSingleField. For an array key, that method consumes the whole array and
 * leaves the parser on END_ARRAY, so the skipChildren that follows does nothing. The string
 * overloads wrap the parser and generator versions, either advancing a new parser to its first
 * token or writing into a StringWriter.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class ServiceCVROption__JsonHelper {
  public static ServiceCVROption parseFromJson(JsonParser jsonParser) throws IOException {
    ServiceCVROption instance = new ServiceCVROption();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // Needed for unknown keys whose value is an object or array. Without it, the loop would
        // read their inner keys as fields of this option.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  public static boolean processSingleField(ServiceCVROption instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Shared by both array branches, but only one branch runs per call, so each list starts null.
    // A value that is not an array, such as null, stores null, while [] stores an empty list.
    ArrayList<ServiceCVRPrice> prices = null;
    boolean parsed = false;
    if ("first_camera_prices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        prices = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each call leaves the parser on the element's last token, so the next nextToken reaches
          // the following element or END_ARRAY. A non-object element returns null and is dropped,
          // so [{...}, 7] yields a one-item list.
          ServiceCVRPrice price = ServiceCVRPrice__JsonHelper.parseFromJson(jsonParser);
          if (price != null) {
            prices.add(price);
          }
        }
      }
      instance.first_camera_prices = prices;
      parsed = true;
    } else if ("cvr_span".equals(fieldName)) {
      // Jackson converts the value: 12 or "12" gives 12, 3.7 gives 3, and null or non-numeric text
      // gives 0.
      instance.cvr_span = jsonParser.getValueAsInt();
      parsed = true;
    } else if ("other_camera_prices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        prices = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ServiceCVRPrice price = ServiceCVRPrice__JsonHelper.parseFromJson(jsonParser);
          if (price != null) {
            prices.add(price);
          }
        }
      }
      instance.other_camera_prices = prices;
      parsed = true;
    } else if ("selected".equals(fieldName)) {
      instance.selected = jsonParser.getValueAsBoolean();
      parsed = true;
    }
    return parsed;
  }

  public static ServiceCVROption parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, ServiceCVROption instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.first_camera_prices != null) {
      jsonGenerator.writeFieldName("first_camera_prices");
      jsonGenerator.writeStartArray();
      for (ServiceCVRPrice servicecvrprice : instance.first_camera_prices) {
        // Null entries are skipped, so a list [a, null, b] is written as a two-element array.
        if (servicecvrprice != null) {
          ServiceCVRPrice__JsonHelper.serializeToJson(jsonGenerator, servicecvrprice, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // cvr_span and selected are always written, even as 0 and false, while a null list is left out
    // entirely.
    jsonGenerator.writeNumberField("cvr_span", instance.cvr_span);
    if (instance.other_camera_prices != null) {
      jsonGenerator.writeFieldName("other_camera_prices");
      jsonGenerator.writeStartArray();
      for (ServiceCVRPrice servicecvrprice : instance.other_camera_prices) {
        if (servicecvrprice != null) {
          ServiceCVRPrice__JsonHelper.serializeToJson(jsonGenerator, servicecvrprice, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("selected", instance.selected);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static String serializeToJson(ServiceCVROption instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, instance, true);
    jsonGenerator.close();
    return sw.toString();
  }
}
