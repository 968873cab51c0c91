/*
 * Reads and writes SiteEventOrigin as JSON with Jackson's streaming parser and generator.
 * parseFromJson creates the object, then for each field moves onto the value, lets
 * processSingleField set the matching string property, and skips whatever the handler left unread.
 * serializeToJson writes only the non-null fields among the five strings. The String overloads
 * create the parser or generator from the shared application factory and call the stream versions.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SiteEventOrigin__JsonHelper {
  public static SiteEventOrigin parseFromJson(JsonParser jp) throws IOException {
    SiteEventOrigin siteEventOrigin = new SiteEventOrigin();
    // Requires the current token to be the opening brace. Otherwise the value, including JSON
    // null, is skipped and null is returned.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Steps from the field name onto its value before the handler reads it.
      jp.nextToken();
      processSingleField(siteEventOrigin, fieldName, jp);
      // Without this, a nested object or array under an unknown name would be read by the loop as
      // field names.
      jp.skipChildren();
    }
    return siteEventOrigin;
  }
  
  /**
   * Returns whether the name is one of the five known fields; an unknown name leaves the object
   * unchanged. Non-string scalars are kept as text, so true becomes "true".
   */
  public static boolean processSingleField(SiteEventOrigin siteEventOrigin, String fieldName, JsonParser jp) throws IOException {
    boolean isFieldRecognised = true;
    if ("detection".equals(fieldName)) {
      siteEventOrigin.detection = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("device_id".equals(fieldName)) {
      siteEventOrigin.device_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("user_id".equals(fieldName)) {
      siteEventOrigin.user_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("device_definition_id".equals(fieldName)) {
      siteEventOrigin.device_definition_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("type".equals(fieldName)) {
      siteEventOrigin.type = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else {
      isFieldRecognised = false;
    }
    return isFieldRecognised;
  }
  
  public static SiteEventOrigin parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    // Positions the parser on the first token, which the stream overload checks for START_OBJECT.
    jp.nextToken();
    return parseFromJson(jp);
  }
  
  /**
   * Pass false to write the fields into an object the caller has already opened and will close.
   */
  public static void serializeToJson(JsonGenerator jgen, SiteEventOrigin siteEventOrigin, boolean writeStartAndEndHandled) throws IOException {
    if (writeStartAndEndHandled) {
      jgen.writeStartObject(); 
    }
    
    if (siteEventOrigin.detection != null) {
      jgen.writeStringField("detection", siteEventOrigin.detection);
    }
    if (siteEventOrigin.device_id != null) {
      jgen.writeStringField("device_id", siteEventOrigin.device_id);
    }
    if (siteEventOrigin.user_id != null) {
      jgen.writeStringField("user_id", siteEventOrigin.user_id);
    }
    if (siteEventOrigin.device_definition_id != null) {
      jgen.writeStringField("device_definition_id", siteEventOrigin.device_definition_id);
    }
    if (siteEventOrigin.type != null) {
      jgen.writeStringField("type", siteEventOrigin.type);
    }
    if (writeStartAndEndHandled) {
      jgen.writeEndObject(); 
    }
  }
  
  public static String serializeToJson(SiteEventOrigin siteEventOrigin) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jgen, siteEventOrigin, true);
    // Closing flushes the generator so the StringWriter holds the complete output.
    jgen.close();
    return sw.toString();
  }
}
