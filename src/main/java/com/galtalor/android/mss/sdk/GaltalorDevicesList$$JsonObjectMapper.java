/*
 * Turns a JSON object whose "items" array lists devices into a GaltalorDevicesList, and writes it
 * back. parseField runs the GaltalorDevice mapper on each item. Once the whole object is read,
 * parse replaces the list with one in which known definition ids are wrapped as GaltalorCamera or
 * GaltalorAllInOne. serialize writes every item back through the base device mapper.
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

public final class GaltalorDevicesList$$JsonObjectMapper extends JsonMapper<GaltalorDevicesList> {
  /**
   * Every item is first parsed as a plain GaltalorDevice; parse picks the specialised class
   * afterwards.
   */
  private static final JsonMapper<GaltalorDevice> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorDevice.class);

  @Override
  public final GaltalorDevicesList parse(JsonParser jsonParser) throws IOException {
    GaltalorDevicesList instance = new GaltalorDevicesList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Wrapping waits until this loop ends, so it sees the final list. If "items" appears more than
    // once, the last occurrence wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    // A missing or non-array "items" leaves devices null and skips wrapping, so callers can
    // receive null rather than an empty list.
    if (instance.devices != null) {
      // Wrap known device types in their specialised classes
      ArrayList<GaltalorDevice> mapped = new ArrayList<>();
      for (GaltalorDevice mapping : instance.devices) {

          // The definition id picks the wrapper: "mss_camera_galtalor_1" becomes a GaltalorCamera and
          // "mss_aio_1" a GaltalorAllInOne. Any other id stays as parsed, and list order is kept.
          String definitionId = mapping == null || mapping.deviceDefinition == null
                  ? null : mapping.deviceDefinition.device_definition_id;
          // A null item, or one without a definition or id, maps to the empty string and takes the
          // default branch, so null entries keep their place.
          switch (definitionId == null ? "" : definitionId) {
              case "mss_camera_galtalor_1":
                  mapped.add(new GaltalorCamera(mapping));
                  break;
              case "mss_aio_1":
                  mapped.add(new GaltalorAllInOne(mapping));
                  break;
              default:
                  mapped.add(mapping);
          }
      }

        // The wrapped list is a new ArrayList with the same size and order as the parsed one.
        instance.devices = mapped;
    }
    return instance;
  }

  @Override
  public final void parseField(GaltalorDevicesList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // A JSON null or any other non-array value for "items" sets devices to null instead of an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GaltalorDevice> collection1 = new ArrayList<GaltalorDevice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested parse returns null for an element that is not an object, such as a JSON
          // null, and that null is added as it is.
          GaltalorDevice item1 = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.devices = collection1;
      } else {
        instance.devices = null;
      }
    }
  }

  @Override
  public final void serialize(GaltalorDevicesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GaltalorDevice> collection = object.devices;
    if (collection != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (GaltalorDevice element : collection) {
        // Null elements are skipped, so a list parsed with null entries serializes shorter than it
        // was read.
        if (element != null) {
          // Wrapped subclasses are written through the base GaltalorDevice mapper.
          COM_GALTALOR_ANDROID_MSS_SDK_MYFOXDEVICE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
