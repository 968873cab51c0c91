/*
 * Converts SiteEventPhoto to and from JSON using Jackson streaming. Parsing expects the parser on
 * an object's opening brace and sets device_name, photo_id and device_id through
 * processSingleField, skipping any other field's value. Serialization writes only the non-null
 * fields, optionally inside its own braces. The String overloads create the parser or generator
 * from the shared factory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SiteEventPhoto__JsonHelper {
  public static SiteEventPhoto parseFromJson(JsonParser jp) throws IOException {
    SiteEventPhoto siteEventPhoto = new SiteEventPhoto();
    // A non-object value, JSON null included, is skipped and returns null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(siteEventPhoto, fieldName, jp);
      // Moves past any array or object value, so the next nextToken lands on a field name or the
      // closing brace.
      jp.skipChildren();
    }
    return siteEventPhoto;
  }
  
  /**
   * A JSON null clears the field. An unknown name returns false without changing the object.
   */
  public static boolean processSingleField(SiteEventPhoto siteEventPhoto, String fieldName, JsonParser jp) throws IOException {
    boolean isFieldRecognised = true;
    if ("device_name".equals(fieldName)) {
      siteEventPhoto.device_name = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("photo_id".equals(fieldName)) {
      siteEventPhoto.photo_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("device_id".equals(fieldName)) {
      siteEventPhoto.device_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else {
      isFieldRecognised = false;
    }
    return isFieldRecognised;
  }
  
  public static SiteEventPhoto parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jp.nextToken();
    return parseFromJson(jp);
  }
  
  /**
   * With the flag false, only the fields are written, into an object the caller opened.
   */
  public static void serializeToJson(JsonGenerator jgen, SiteEventPhoto siteEventPhoto, boolean writeStartAndEndHandled) throws IOException {
    if (writeStartAndEndHandled) {
      jgen.writeStartObject(); 
    }
    
    if (siteEventPhoto.device_name != null) {
      jgen.writeStringField("device_name", siteEventPhoto.device_name);
    }
    if (siteEventPhoto.photo_id != null) {
      jgen.writeStringField("photo_id", siteEventPhoto.photo_id);
    }
    if (siteEventPhoto.device_id != null) {
      jgen.writeStringField("device_id", siteEventPhoto.device_id);
    }
    if (writeStartAndEndHandled) {
      jgen.writeEndObject(); 
    }
  }
  
  public static String serializeToJson(SiteEventPhoto siteEventPhoto) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jgen, siteEventPhoto, true);
    // Closing flushes buffered output into the writer before its text is read.
    jgen.close();
    return sw.toString();
  }
}
