/*
 * Reads and writes a DeviceSiteList with the Jackson streaming API and hands each element of the
 * items array to DeviceSite__JsonHelper. Parsing expects the parser to sit on the object's opening
 * token. The String overloads create their own parser or generator from
 * JsonFactoryHolder.APP_FACTORY, move to that first token, and delegate.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class DeviceSiteList__JsonHelper {
  
  public static DeviceSiteList parseFromJson(JsonParser jp) throws IOException {
    DeviceSiteList instance = new DeviceSiteList();
    // Any non-object value, such as a bare array or null, is skipped whole and yields null rather
    // than an empty list.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(instance, fieldName, jp);
      // After the field is handled, skipChildren moves past any nested value left unread, so
      // unknown keys are ignored.
      jp.skipChildren();
    }
    return instance;
  }

  public static boolean processSingleField(DeviceSiteList instance, String fieldName, JsonParser jp) throws IOException {
    boolean parsed = false;
    if ("items".equals(fieldName)) {
      List<DeviceSite> devices = null;
      // When items is not an array, for example null, devices stays null and replaces the default
      // empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        devices = new ArrayList<DeviceSite>();
          while (jp.nextToken() != JsonToken.END_ARRAY) {
            DeviceSite instanceEntryTmp = DeviceSite__JsonHelper.parseFromJson(jp);
          // Elements that are not objects parse to null and are dropped, so the list can be
          // shorter than the JSON array.
          if (instanceEntryTmp != null) {
            devices.add(instanceEntryTmp);
          }
        }
      }
      instance.devices = devices;
      parsed = true;
    }
    return parsed;
  }

  public static DeviceSiteList parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static void serializeToJson(JsonGenerator jgen, DeviceSiteList instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {      jgen.writeStartObject();    }
  
    // A null list writes no items key at all; null elements inside the list are skipped rather
    // than written as null.
    if (instance.devices != null) {
      jgen.writeFieldName("items");
      jgen.writeStartArray();
      for (DeviceSite listValue : instance.devices) {
        if (listValue != null) {
          DeviceSite__JsonHelper.serializeToJson(jgen, listValue, true);
        }
      }
      jgen.writeEndArray();
    }

    if (writeStartAndEnd) {      jgen.writeEndObject();    }
  }

  public static String serializeToJson(DeviceSiteList instance) throws IOException {
    StringWriter sw = new StringWriter();    
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    // Closing flushes the generator, so the StringWriter holds the complete text.
    serializeToJson(jgen, instance, true);    jgen.close();
  
    return sw.toString();
  }
  

}
