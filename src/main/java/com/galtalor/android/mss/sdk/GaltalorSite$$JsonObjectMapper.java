/*
 * Maps a site JSON object to a GaltalorSite and back. parse walks the keys, and parseField fills
 * devices, label, site_id and timezone while ignoring any other key. Devices are handed one by one
 * to the GaltalorDevice mapper. serialize mirrors this, writing the list first and then each
 * string only when it is not null.
 */
package com.galtalor.android.mss.sdk;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GaltalorSite$$JsonObjectMapper extends JsonMapper<GaltalorSite> {
  /**
   * Site devices are parsed as plain GaltalorDevice. Unlike in GaltalorDevicesList, no camera or
   * all-in-one wrapping happens here.
   */
  private static final JsonMapper<GaltalorDevice> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorDevice.class);

  @Override
  public final GaltalorSite parse(JsonParser jsonParser) throws IOException {
    GaltalorSite instance = new GaltalorSite();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, like a JSON null inside a sites array, yields null, and
    // skipChildren steps past any nested content.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the devices array, parseField leaves the parser on END_ARRAY, where skipChildren
      // does nothing. For an unknown object or array value, it skips the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorSite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("devices".equals(fieldName)) {
      // Any non-array value, including JSON null, sets devices to null rather than keeping an
      // earlier list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GaltalorDevice> collection1 = new ArrayList<GaltalorDevice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Non-object entries come back as null and stay in the list, and no time zone is set on
          // the devices here.
          GaltalorDevice item1 = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.devices = collection1;
      } else {
        instance.devices = null;
      }
    } else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("site_id".equals(fieldName)) {
      instance.site_id = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(GaltalorSite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GaltalorDevice> collection = object.devices;
    if (collection != null) {
      jsonGenerator.writeFieldName("devices");
      jsonGenerator.writeStartArray();
      for (GaltalorDevice element : collection) {
        // Null devices are skipped on write, so the array can be shorter than the list.
        if (element != null) {
          COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.site_id != null) {
      jsonGenerator.writeStringField("site_id", object.site_id);
    }
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
