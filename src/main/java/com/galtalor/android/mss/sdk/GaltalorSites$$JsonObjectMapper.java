/*
 * Reads a JSON object whose "items" array holds sites into a GaltalorSites, and writes it back.
 * parse hands each key to parseField, which builds the list by running the GaltalorSite mapper on
 * every element. serialize walks the list the same way.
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

public final class GaltalorSites$$JsonObjectMapper extends JsonMapper<GaltalorSites> {
  /**
   * Each site in "items" is parsed with the GaltalorSite mapper.
   */
  private static final JsonMapper<GaltalorSite> COM_GALTALOR_ANDROID_MSS_SDK_MYFOXSITE__JSONOBJECTMAPPER = LoganSquare.mapperFor(GaltalorSite.class);

  @Override
  public final GaltalorSites parse(JsonParser jsonParser) throws IOException {
    // The constructor starts sites as an empty list, so a JSON object without "items" still gives
    // a non-null list.
    GaltalorSites instance = new GaltalorSites();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input returns null rather than an empty GaltalorSites, so callers must check
    // for null.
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
  public final void parseField(GaltalorSites instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GaltalorSite> collection1 = new ArrayList<GaltalorSite>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GaltalorSite item1 = COM_GALTALOR_ANDROID_MSS_SDK_MYFOXSITE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        // A new list replaces the constructor's empty one, and a repeated "items" key keeps only
        // the last array.
        instance.sites = collection1;
      } else {
        // A JSON null or other non-array "items" sets sites to null, replacing the empty default
        // list.
        instance.sites = null;
      }
    }
  }

  @Override
  public final void serialize(GaltalorSites object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GaltalorSite> collection = object.sites;
    if (collection != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (GaltalorSite element : collection) {
        // Null sites are left out of the written array.
        if (element != null) {
          COM_GALTALOR_ANDROID_MSS_SDK_MYFOXSITE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
