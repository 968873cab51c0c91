/*
 * Reads and writes the device's "settings" JSON object, whose only recognised key is "global".
 * That key's value goes to the DeviceSettingsGlobal mapper, fetched once at class load. parse
 * requires the current or next token to be an opening brace and returns null otherwise. It then
 * loops over keys until the closing brace.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GaltalorDeviceSettings$$JsonObjectMapper extends JsonMapper<GaltalorDeviceSettings> {
  private static final JsonMapper<DeviceSettingsGlobal> COM_GALTALOR_ANDROID_MSS_SDK_DEVICESETTINGSGLOBAL__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceSettingsGlobal.class);

  @Override
  public final GaltalorDeviceSettings parse(JsonParser jsonParser) throws IOException {
    GaltalorDeviceSettings instance = new GaltalorDeviceSettings();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorDeviceSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored here, and parse's loop skips their nested values.
    if ("global".equals(fieldName)) {
      // A JSON null here leaves global null. The getVideoMode methods of GaltalorCamera and
      // GaltalorAllInOne then dereference that null.
      instance.global = COM_GALTALOR_ANDROID_MSS_SDK_DEVICESETTINGSGLOBAL__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public final void serialize(GaltalorDeviceSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null global is left out rather than written as null, so {"global": null} is written back
    // as {}.
    if (object.global != null) {
      jsonGenerator.writeFieldName("global");
      COM_GALTALOR_ANDROID_MSS_SDK_DEVICESETTINGSGLOBAL__JSONOBJECTMAPPER.serialize(object.global, jsonGenerator, true);
    }
    // Closes the object only when this call opened it, keeping the braces balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
