/*
 * Maps each JSON key of a device object to the matching DeviceSite field and back, using Jackson's
 * streaming parser and generator. The parse loop reads each key, advances to its value and hands
 * it to processSingleField. That method fills strings and booleans directly and fills nested
 * objects through the DeviceSettings, DeviceDefinition and DeviceStatus helpers. Serialisation
 * writes the same keys in a fixed order, leaving out null strings and objects while always writing
 * the three booleans.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSite__JsonHelper {
  
  public static DeviceSite parseFromJson(JsonParser jp) throws IOException {
    DeviceSite instance = new DeviceSite();
    // Returns null when the current token is not START_OBJECT; skipChildren first steps over the
    // whole value, so an enclosing array loop resumes at the next element.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // The loop ends at the object's closing token, and each pass starts on a field-name token.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the key to its value so processSingleField sees the value token.
      jp.nextToken();
      processSingleField(instance, fieldName, jp);
      // Skips any nested value that was not consumed, such as an object under an unknown key; for
      // a scalar value this does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  public static boolean processSingleField(DeviceSite instance, String fieldName, JsonParser jp) throws IOException {
    // Reports whether the key was recognised; an unknown key leaves the instance unchanged and
    // returns false.
    boolean parsed = false;
    if ("box_id".equals(fieldName)) {
      // A JSON null becomes a Java null; any other scalar is stored as its text, so the number 12
      // becomes "12".
      instance.box_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("settings".equals(fieldName)) {
      // The nested helper returns null for a non-object value, so "settings": null sets the field
      // to null.
      DeviceSettings instanceEntryTmp = DeviceSettings__JsonHelper.parseFromJson(jp);
      instance.settings = instanceEntryTmp;
      parsed = true;
    } else if ("device_id".equals(fieldName)) {
      instance.device_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("lorvivik_one_type".equals(fieldName)) {
      instance.lorvivik_one_type = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("label".equals(fieldName)) {
      instance.label = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("version".equals(fieldName)) {
      instance.version = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("mac".equals(fieldName)) {
      instance.mac = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("master".equals(fieldName)) {
      // getValueAsBoolean turns a JSON null into false, so null and false cannot be told apart
      // after parsing.
      instance.master = jp.getValueAsBoolean();
      parsed = true;
    } else if ("device_definition".equals(fieldName)) {
      DeviceDefinition instanceEntryTmp = DeviceDefinition__JsonHelper.parseFromJson(jp);
      instance.device_definition = instanceEntryTmp;
      parsed = true;
    } else if ("site_id".equals(fieldName)) {
      instance.site_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("provider_id".equals(fieldName)) {
      instance.provider_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
      parsed = true;
    } else if ("into_subscription".equals(fieldName)) {
      // Replaces the field's initial false only when the key is present in the JSON.
      instance.into_subscription = jp.getValueAsBoolean();
      parsed = true;
    } else if ("update_available".equals(fieldName)) {
      instance.update_available = jp.getValueAsBoolean();
      parsed = true;
    } else if ("status".equals(fieldName)) {
      DeviceStatus instanceEntryTmp = DeviceStatus__JsonHelper.parseFromJson(jp);
      instance.status = instanceEntryTmp;
      parsed = true;
    }
    return parsed;
  }

  public static DeviceSite parseFromJson(String jsonString) throws IOException {
    // nextToken places the fresh parser on its first token, which the stream overload requires to
    // be START_OBJECT.
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static void serializeToJson(JsonGenerator jgen, DeviceSite instance, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {      jgen.writeStartObject();    }
  
    if (instance.box_id != null) {
      jgen.writeStringField("box_id", instance.box_id);
    }
    // A nested object is written as a field name followed by a complete object from its own
    // helper.
    if (instance.settings != null) {
      jgen.writeFieldName("settings");
      DeviceSettings__JsonHelper.serializeToJson(jgen, instance.settings, true);
    }
    if (instance.device_id != null) {
      jgen.writeStringField("device_id", instance.device_id);
    }
    if (instance.lorvivik_one_type != null) {
      jgen.writeStringField("lorvivik_one_type", instance.lorvivik_one_type);
    }
    if (instance.label != null) {
      jgen.writeStringField("label", instance.label);
    }
    if (instance.version != null) {
      jgen.writeStringField("version", instance.version);
    }
    if (instance.mac != null) {
      jgen.writeStringField("mac", instance.mac);
    }
    // Primitive booleans cannot be null, so master, into_subscription and update_available are
    // always written, even when false.
    jgen.writeBooleanField("master", instance.master);
    if (instance.device_definition != null) {
      jgen.writeFieldName("device_definition");
      DeviceDefinition__JsonHelper.serializeToJson(jgen, instance.device_definition, true);
    }
    if (instance.site_id != null) {
      jgen.writeStringField("site_id", instance.site_id);
    }
    if (instance.provider_id != null) {
      jgen.writeStringField("provider_id", instance.provider_id);
    }
    jgen.writeBooleanField("into_subscription", instance.into_subscription);
    jgen.writeBooleanField("update_available", instance.update_available);
    if (instance.status != null) {
      jgen.writeFieldName("status");
      DeviceStatus__JsonHelper.serializeToJson(jgen, instance.status, true);
    }
  
    if (writeStartAndEnd) {      jgen.writeEndObject();    }
  }

  public static String serializeToJson(DeviceSite instance) throws IOException {
    StringWriter sw = new StringWriter();    
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    // Closing flushes buffered output into the StringWriter before its text is read.
    serializeToJson(jgen, instance, true);    jgen.close();
  
    return sw.toString();
  }
  

}
