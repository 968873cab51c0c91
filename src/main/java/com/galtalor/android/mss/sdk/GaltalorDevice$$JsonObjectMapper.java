/*
 * Reads and writes the JSON form of GaltalorDevice with LoganSquare on Jackson. parse checks for
 * an opening brace, then hands each snake_case key to parseField. parseField sets the matching
 * field and passes the nested "device_definition", "settings" and "status" objects to their own
 * mappers. serialize writes the same keys in alphabetical order. It leaves out null references but
 * always writes the three booleans.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GaltalorDevice$$JsonObjectMapper extends JsonMapper<GaltalorDevice> {
  /**
   * These nested mappers are fetched once at class load, and each one both reads and writes its
   * object.
   */
  private static final JsonMapper<GaltalorDeviceStatus> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorDeviceStatus.class);
  private static final JsonMapper<GaltalorDeviceSettings> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorDeviceSettings.class);
  private static final JsonMapper<GaltalorDeviceDefinition> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICEDEFINITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorDeviceDefinition.class);

  @Override
  public final GaltalorDevice parse(JsonParser jsonParser) throws IOException {
    GaltalorDevice instance = new GaltalorDevice();
    // Advances a parser that has not been started, so the check below sees the first real token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Returns null for a JSON null or any non-object, which is also what the nested calls in
      // parseField rely on.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past nested content of keys that parseField ignores, so the loop stays on the key
      // level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorDevice instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not named in this chain fall through every branch and are dropped.
    if ("cvr_span".equals(fieldName)) {
      // A JSON null becomes a null Integer rather than 0. getValueAsInt converts other scalars:
      // the string "12" gives 12, and a value it cannot convert gives 0.
      instance.cvrSpan = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    }
    else if ("device_definition".equals(fieldName)) {
      // The nested mapper consumes the object up to its closing brace. For a JSON null it returns
      // null, leaving the field null.
      instance.deviceDefinition = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICEDEFINITION__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("device_id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives the
      // text of numbers and booleans, such as "3" for 3.
      instance.deviceId = jsonParser.getValueAsString(null);
    }
    else if ("into_subscription".equals(fieldName)) {
      // Gives false for a JSON null or an unconvertible value. A non-zero number or the string
      // "true" gives true.
      instance.intoSubscription = jsonParser.getValueAsBoolean();
    }
    else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    }
    else if ("mac".equals(fieldName)) {
      instance.mac = jsonParser.getValueAsString(null);
    }
    else if ("provider_id".equals(fieldName)) {
      instance.providerId = jsonParser.getValueAsString(null);
    }
    else if ("push_to_talk_available".equals(fieldName)) {
      instance.pushToTalkAvailable = jsonParser.getValueAsBoolean();
    }
    else if ("settings".equals(fieldName)) {
      instance.settings = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESETTINGS__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("site_id".equals(fieldName)) {
      instance.siteId = jsonParser.getValueAsString(null);
    }
    else if ("status".equals(fieldName)) {
      instance.status = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESTATUS__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("update_available".equals(fieldName)) {
      instance.updateAvailable = jsonParser.getValueAsBoolean();
    }
    else if ("version".equals(fieldName)) {
      instance.version = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(GaltalorDevice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.cvrSpan != null) {
      // Because the field defaults to -1, a device that was never parsed still writes "cvr_span":
      // -1. Only an explicit null omits the key.
      jsonGenerator.writeNumberField("cvr_span", object.cvrSpan);
    }
    if (object.deviceDefinition != null) {
      jsonGenerator.writeFieldName("device_definition");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICEDEFINITION__JSONOBJECTMAPPER.serialize(object.deviceDefinition, jsonGenerator, true);
    }
    if (object.deviceId != null) {
      jsonGenerator.writeStringField("device_id", object.deviceId);
    }
    // Booleans cannot be null, so this key is always written, even when its value is false.
    jsonGenerator.writeBooleanField("into_subscription", object.intoSubscription);
    // label and version are read through public getters, so a subclass that overrides getLabel or
    // getVersion changes what is written.
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.mac != null) {
      jsonGenerator.writeStringField("mac", object.mac);
    }
    if (object.providerId != null) {
      jsonGenerator.writeStringField("provider_id", object.providerId);
    }
    jsonGenerator.writeBooleanField("push_to_talk_available", object.pushToTalkAvailable);
    if (object.settings != null) {
      jsonGenerator.writeFieldName("settings");
      COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESETTINGS__JSONOBJECTMAPPER.serialize(object.settings, jsonGenerator, true);
    }
    if (object.siteId != null) {
      jsonGenerator.writeStringField("site_id", object.siteId);
    }
    if (object.status != null) {
      jsonGenerator.writeFieldName("status");
      COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICESTATUS__JSONOBJECTMAPPER.serialize(object.status, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("update_available", object.updateAvailable);
    if (object.getVersion() != null) {
      jsonGenerator.writeStringField("version", object.getVersion());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
