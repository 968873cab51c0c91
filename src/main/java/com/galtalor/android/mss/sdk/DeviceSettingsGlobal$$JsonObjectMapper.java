/*
 * Converts between device settings JSON and DeviceSettingsGlobal with the Jackson streaming API.
 * parse checks that the input opens an object, then walks it one field at a time: it reads the
 * name, moves to the value and hands both to parseField. parseField matches the name against the
 * known snake_case keys and stores the converted value, sending detection regions through
 * RegionsConverter. serialize writes the settings back under the same keys and wraps them in
 * braces only when asked to.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Apply the serialization transformations to json fields.
 */
public final class DeviceSettingsGlobal$$JsonObjectMapper extends JsonMapper<DeviceSettingsGlobal> {
  protected static final RegionsConverter COM_GALTALOR_ANDROID_MSS_SDK_REGIONSCONVERTER = new RegionsConverter();

  @Override
  public final DeviceSettingsGlobal parse(JsonParser jsonParser) throws IOException {
    DeviceSettingsGlobal instance = new DeviceSettingsGlobal();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on a token
    // is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty settings instance.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one field-name token, steps onto its value and parses it; the loop stops at
    // the closing brace of this object.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever is left of a nested object or array that parseField did not consume, such
      // as a value under an unknown key, so the next pass starts on a field name; on scalar values
      // it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(DeviceSettingsGlobal instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown field names match no branch and leave the instance unchanged. For the primitive
    // booleans, Jackson's getValueAsBoolean gives false for JSON null or a value it cannot
    // convert, so "detection_enabled": null reads as false.
    if ("auto_protect_enabled".equals(fieldName)) {
      instance.autoProtectEnabled = jsonParser.getValueAsBoolean();
    } else if ("detection_enabled".equals(fieldName)) {
      instance.detectionEnabled = jsonParser.getValueAsBoolean();
    } else if ("detection_regions".equals(fieldName)) {
      instance.detectionRegions = RegionsConverter.parseRegions(jsonParser);
    } else if ("hdvideo_enabled".equals(fieldName)) {
      instance.hdvideoEnabled = jsonParser.getValueAsBoolean();
    } else if ("led_enabled".equals(fieldName)) {
      instance.ledEnabled = jsonParser.getValueAsBoolean();
    } else if ("light_enabled".equals(fieldName)) {
      instance.lightEnabled = jsonParser.getValueAsBoolean();
    } else if ("night_mode_enabled".equals(fieldName)) {
      instance.nightModeEnabled = jsonParser.getValueAsBoolean();
    } else if ("night_vision".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null or a non-scalar value, and that null
      // replaces any default, including the one set on sensitivityLevel.
      instance.nightVision = jsonParser.getValueAsString(null);
    } else if ("prealarm_enabled".equals(fieldName)) {
      instance.prealarmEnabled = jsonParser.getValueAsBoolean();
    } else if ("sensitivity".equals(fieldName)) {
      // The explicit null-token check keeps JSON null as a null Integer instead of 0:
      // "sensitivity": null gives null, while "sensitivity": 3 gives 3.
      instance.sensitivity = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt(): null;
    } else if ("sensitivity_level".equals(fieldName)) {
      instance.sensitivityLevel = jsonParser.getValueAsString(null);
    } else if ("smoke_alarm_listening_enabled".equals(fieldName)) {
      // Same check as for sensitivity, so a JSON null stays a null Boolean instead of becoming
      // false.
      instance.smokeAlarmListeningEnabled = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("sound_enabled".equals(fieldName)) {
      instance.soundEnabled = jsonParser.getValueAsBoolean();
    } else if ("sound_recording_enabled".equals(fieldName)) {
      instance.soundRecordingEnabled = jsonParser.getValueAsBoolean();
    } else if ("support_type".equals(fieldName)) {
      instance.supportType = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    } else if ("video_mode".equals(fieldName)) {
      instance.videoMode = jsonParser.getValueAsString(null);
    } else if ("wifi_ssid".equals(fieldName)) {
      instance.wifiSsid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(DeviceSettingsGlobal object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when another mapper writes these fields into an object that mapper
    // has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive booleans are written every time, so every serialized object carries these keys,
    // with false values included.
    jsonGenerator.writeBooleanField("auto_protect_enabled", object.autoProtectEnabled);
    jsonGenerator.writeBooleanField("detection_enabled", object.detectionEnabled);
    jsonGenerator.writeBooleanField("hdvideo_enabled", object.hdvideoEnabled);
    jsonGenerator.writeBooleanField("led_enabled", object.ledEnabled);
    jsonGenerator.writeBooleanField("light_enabled", object.lightEnabled);
    jsonGenerator.writeBooleanField("night_mode_enabled", object.nightModeEnabled);
    if (object.nightVision != null) {
      jsonGenerator.writeStringField("night_vision", object.nightVision);
    }
    jsonGenerator.writeBooleanField("prealarm_enabled", object.prealarmEnabled);
    // Boxed and string fields are written only when non-null; a missing key parses back to null,
    // so nulls survive a write-then-read round trip.
    if (object.sensitivity != null) {
      jsonGenerator.writeNumberField("sensitivity", object.sensitivity);
    }
    if (object.sensitivityLevel != null) {
      jsonGenerator.writeStringField("sensitivity_level", object.sensitivityLevel);
    }
    if (object.smokeAlarmListeningEnabled != null) {
      jsonGenerator.writeBooleanField("smoke_alarm_listening_enabled", object.smokeAlarmListeningEnabled);
    }
    jsonGenerator.writeBooleanField("sound_enabled", object.soundEnabled);
    jsonGenerator.writeBooleanField("sound_recording_enabled", object.soundRecordingEnabled);
    if (object.supportType != null) {
      jsonGenerator.writeStringField("support_type", object.supportType);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("user_id", object.userId);
    }
    if (object.videoMode != null) {
      jsonGenerator.writeStringField("video_mode", object.videoMode);
    }
    if (object.wifiSsid != null) {
      jsonGenerator.writeStringField("wifi_ssid", object.wifiSsid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
