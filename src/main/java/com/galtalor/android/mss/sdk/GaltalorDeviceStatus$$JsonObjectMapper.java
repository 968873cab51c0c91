/*
 * Reads and writes a GaltalorDeviceStatus as one flat JSON object with snake_case keys. parse
 * walks the object key by key and hands each value to parseField, which fills the matching field
 * and ignores unknown keys. serialize writes the same fields back under the same keys. The five
 * Date fields go through one shared ISO8601Converter, while lastStatusAt is kept as raw text.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Device status
 */

public final class GaltalorDeviceStatus$$JsonObjectMapper extends JsonMapper<GaltalorDeviceStatus> {
  /**
   * One converter instance serves all five Date fields, in both parse and serialize.
   */
  protected static final ISO8601Converter COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER = new ISO8601Converter();

  @Override
  public final GaltalorDeviceStatus parse(JsonParser jsonParser) throws IOException {
    GaltalorDeviceStatus instance = new GaltalorDeviceStatus();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // on the object, as when this mapper runs inside another mapper's array loop, is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or a bare number, yields null and the instance
    // built above is dropped. skipChildren moves past an array value so the caller's stream stays
    // in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and parses it. skipChildren then jumps
    // over any object or array value that parseField did not consume, so the next nextToken lands
    // on the next key or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorDeviceStatus instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. An unknown key falls through every branch and
    // changes nothing, and a missing key leaves the Java default of 0, false or null.
    if ("battery_level".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, for example null or an
      // object, so a null level reads the same as a missing one.
      instance.batteryLevel = jsonParser.getValueAsInt();
    } else if ("battery_level_state".equals(fieldName)) {
      instance.batteryLevelState = jsonParser.getValueAsString(null);
    } else if ("device_lost".equals(fieldName)) {
      instance.deviceLost = jsonParser.getValueAsBoolean();
    } else if ("last_offline_at".equals(fieldName)) {
      instance.lastOfflineAt = COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.parse(jsonParser);
    } else if ("last_online_at".equals(fieldName)) {
      instance.lastOnlineAt = COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.parse(jsonParser);
    } else if ("last_shutter_closed_at".equals(fieldName)) {
      instance.lastShutterClosedAt = COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.parse(jsonParser);
    } else if ("last_shutter_opened_at".equals(fieldName)) {
      instance.lastShutterOpenedAt = COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.parse(jsonParser);
    } else if ("last_status_at".equals(fieldName)) {
      // Unlike the other timestamps, this one is stored as text without conversion, and a
      // non-scalar value gives null.
      instance.lastStatusAt = jsonParser.getValueAsString(null);
    } else if ("mfa_last_test_at".equals(fieldName)) {
      instance.mfaLastTestAt = COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.parse(jsonParser);
    } else if ("mfa_quality_percent".equals(fieldName)) {
      instance.mfaQualityPercent = jsonParser.getValueAsInt();
    } else if ("power_mode".equals(fieldName)) {
      instance.powerMode = jsonParser.getValueAsString(null);
    } else if ("recalibration_required".equals(fieldName)) {
      instance.recalibrationRequired = jsonParser.getValueAsBoolean();
    } else if ("rlink_quality".equals(fieldName)) {
      instance.rlinkQuality = jsonParser.getValueAsInt();
    } else if ("rlink_quality_percent".equals(fieldName)) {
      instance.rlinkQualityPercent = jsonParser.getValueAsInt();
    } else if ("shutter_state".equals(fieldName)) {
      instance.shutterState = jsonParser.getValueAsString(null);
    } else if ("temperature".equals(fieldName)) {
      // The double is narrowed to float, so a value like 21.123456789 keeps only about seven
      // significant digits.
      instance.temperature = (float) jsonParser.getValueAsDouble();
    } else if ("wifi_level_percent".equals(fieldName)) {
      instance.wifiLevelPercent = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(GaltalorDeviceStatus object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing writeStartAndEnd as false lets a caller write these fields inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written, so a status that never had battery_level still
    // serializes it as 0.
    jsonGenerator.writeNumberField("battery_level", object.batteryLevel);
    // String fields are written only when non-null, so a null value is left out instead of being
    // written as JSON null.
    if (object.batteryLevelState != null) {
      jsonGenerator.writeStringField("battery_level_state", object.batteryLevelState);
    }
    jsonGenerator.writeBooleanField("device_lost", object.deviceLost);
    // Each Date is passed to the converter together with its key, and the converter decides how a
    // null date is written.
    COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.serialize(object.lastOfflineAt, "last_offline_at", true, jsonGenerator);
    COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.serialize(object.lastOnlineAt, "last_online_at", true, jsonGenerator);
    COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.serialize(object.lastShutterClosedAt, "last_shutter_closed_at", true, jsonGenerator);
    COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.serialize(object.lastShutterOpenedAt, "last_shutter_opened_at", true, jsonGenerator);
    if (object.lastStatusAt != null) {
      jsonGenerator.writeStringField("last_status_at", object.lastStatusAt);
    }
    COM_GALTALOR_ANDROID_MSS_SDK_ISO8601CONVERTER.serialize(object.mfaLastTestAt, "mfa_last_test_at", true, jsonGenerator);
    jsonGenerator.writeNumberField("mfa_quality_percent", object.mfaQualityPercent);
    if (object.powerMode != null) {
      jsonGenerator.writeStringField("power_mode", object.powerMode);
    }
    jsonGenerator.writeBooleanField("recalibration_required", object.recalibrationRequired);
    jsonGenerator.writeNumberField("rlink_quality", object.rlinkQuality);
    jsonGenerator.writeNumberField("rlink_quality_percent", object.rlinkQualityPercent);
    if (object.shutterState != null) {
      jsonGenerator.writeStringField("shutter_state", object.shutterState);
    }
    // temperature round-trips only to float precision, because parseField narrowed it.
    jsonGenerator.writeNumberField("temperature", object.temperature);
    jsonGenerator.writeNumberField("wifi_level_percent", object.wifiLevelPercent);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
