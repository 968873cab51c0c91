/*
 * Converts DeviceStatus to and from JSON field by field with Jackson's streaming API. Parsing
 * walks one object's keys, passes each value to processSingleField by key, and skips keys it does
 * not know. Serialisation writes a string only when it is non-null but always writes every number
 * and boolean. The String entry points build a parser or generator from
 * JsonFactoryHolder.APP_FACTORY and then delegate to the stream versions.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceStatus__JsonHelper {
  
  public static DeviceStatus parseFromJson(JsonParser jp) throws IOException {
    DeviceStatus instance = new DeviceStatus();
    // Non-object input, such as null, is skipped and yields null, so DeviceSite.status can end up
    // null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Keys absent from the JSON leave their fields at Java defaults: 0, false, 0.0 or null.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(instance, fieldName, jp);
      // Steps past a nested array or object under any key, known or not, so the next nextToken
      // lands on the following key.
      jp.skipChildren();
    }
    return instance;
  }

  public static boolean processSingleField(DeviceStatus instance, String fieldName, JsonParser jp) throws IOException {
    boolean parsed = false;
    // Keys are matched by exact, case-sensitive equals, and the order of this chain does not
    // depend on the order of keys in the JSON.
    if ("mounted_at".equals(fieldName)) {
      // A JSON null maps to a Java null; any other scalar is kept as its text.
      instance.mounted_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("battery_level".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or non-numeric text, so a missing reading and a real
      // 0 look the same.
      instance.battery_level = jp.getValueAsInt();
      parsed = true;
    } else if ("recalibration_required".equals(fieldName)) {
      instance.recalibration_required = jp.getValueAsBoolean();
      parsed = true;
    } else if ("last_shutter_opened_at".equals(fieldName)) {
      instance.last_shutter_opened_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("last_online_at".equals(fieldName)) {
      instance.last_online_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("device_lost".equals(fieldName)) {
      instance.device_lost = jp.getValueAsBoolean();
      parsed = true;
    } else if ("last_offline_at".equals(fieldName)) {
      instance.last_offline_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("rlink_quality".equals(fieldName)) {
      instance.rlink_quality = jp.getValueAsInt();
      parsed = true;
    } else if ("mfa_quality_percent".equals(fieldName)) {
      instance.mfa_quality_percent = jp.getValueAsInt();
      parsed = true;
    } else if ("last_status_at".equals(fieldName)) {
      instance.last_status_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("power_mode".equals(fieldName)) {
      instance.power_mode = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("temperature".equals(fieldName)) {
      // The value is read as a double and narrowed to float; null or non-numeric text yields 0.0.
      instance.temperature = (float) jp.getValueAsDouble();
      parsed = true;
    } else if ("rlink_quality_percent".equals(fieldName)) {
      instance.rlink_quality_percent = jp.getValueAsInt();
      parsed = true;
    } else if ("battery_level_state".equals(fieldName)) {
      instance.battery_level_state = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("mfa_last_test_at".equals(fieldName)) {
      instance.mfa_last_test_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("wifi_level_percent".equals(fieldName)) {
      instance.wifi_level_percent = jp.getValueAsInt();
      parsed = true;
    } else if ("last_shutter_closed_at".equals(fieldName)) {
      instance.last_shutter_closed_at = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    }
    // A false result tells the caller the key is not one of DeviceStatus's fields.
    return parsed;
  }

  public static DeviceStatus parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    // Moves the new parser onto its first token before delegating.
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static void serializeToJson(JsonGenerator jgen, DeviceStatus instance, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller owns the surrounding braces.
    if (writeStartAndEnd) {      jgen.writeStartObject();    }
  
    if (instance.mounted_at != null) {
      jgen.writeStringField("mounted_at", instance.mounted_at);
    }
    // Numbers and booleans are always written, so an unset battery_level is written as 0 rather
    // than being left out.
    jgen.writeNumberField("battery_level", instance.battery_level);
    jgen.writeBooleanField("recalibration_required", instance.recalibration_required);
    if (instance.last_shutter_opened_at != null) {
      jgen.writeStringField("last_shutter_opened_at", instance.last_shutter_opened_at);
    }
    if (instance.last_online_at != null) {
      jgen.writeStringField("last_online_at", instance.last_online_at);
    }
    jgen.writeBooleanField("device_lost", instance.device_lost);
    if (instance.last_offline_at != null) {
      jgen.writeStringField("last_offline_at", instance.last_offline_at);
    }
    jgen.writeNumberField("rlink_quality", instance.rlink_quality);
    jgen.writeNumberField("mfa_quality_percent", instance.mfa_quality_percent);
    if (instance.last_status_at != null) {
      jgen.writeStringField("last_status_at", instance.last_status_at);
    }
    if (instance.power_mode != null) {
      jgen.writeStringField("power_mode", instance.power_mode);
    }
    // Written from the float field, so a value parsed from a double comes back at float precision.
    jgen.writeNumberField("temperature", instance.temperature);
    jgen.writeNumberField("rlink_quality_percent", instance.rlink_quality_percent);
    if (instance.battery_level_state != null) {
      jgen.writeStringField("battery_level_state", instance.battery_level_state);
    }
    if (instance.mfa_last_test_at != null) {
      jgen.writeStringField("mfa_last_test_at", instance.mfa_last_test_at);
    }
    jgen.writeNumberField("wifi_level_percent", instance.wifi_level_percent);
    if (instance.last_shutter_closed_at != null) {
      jgen.writeStringField("last_shutter_closed_at", instance.last_shutter_closed_at);
    }
  
    if (writeStartAndEnd) {      jgen.writeEndObject();    }
  }

  public static String serializeToJson(DeviceStatus instance) throws IOException {
    StringWriter sw = new StringWriter();    
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    // Closing flushes the generator before the StringWriter's text is read.
    serializeToJson(jgen, instance, true);    jgen.close();
  
    return sw.toString();
  }
  

}
