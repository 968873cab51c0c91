/*
 * Converts ServiceSite objects to and from JSON with the Jackson streaming API, handling only the
 * site_id and label string fields. Parsing walks an object's fields and hands each to
 * processSingleField, then skips whatever value it did not consume. Serialization writes only
 * non-null fields, optionally wrapped in braces. The String overloads wrap the stream versions
 * using the shared application factory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ServiceSite__JsonHelper {
  public static ServiceSite parseFromJson(JsonParser jp) throws IOException {
    ServiceSite serviceSite = new ServiceSite();
    // The parser must already sit on the object's opening brace. Any other value, including a JSON
    // null, is skipped whole and yields null rather than an empty object.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name onto its value, so the handler reads the value token.
      jp.nextToken();
      processSingleField(serviceSite, fieldName, jp);
      // Skips nested content of unknown or non-string values so the loop resumes at the next field
      // name. For scalars this is a no-op.
      jp.skipChildren();
    }
    return serviceSite;
  }
  
  /**
   * Unknown names return false and leave the object untouched. A JSON null sets the field to null,
   * and any other scalar is stored as its text, so 5 becomes "5".
   */
  public static boolean processSingleField(ServiceSite serviceSite, String fieldName, JsonParser jp) throws IOException {
    boolean isFieldRecognised = true;
    if ("site_id".equals(fieldName)) {
      serviceSite.site_id = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else if ("label".equals(fieldName)) {
      serviceSite.label = (jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null;
    }
    else {
      isFieldRecognised = false;
    }
    return isFieldRecognised;
  }
  
  public static ServiceSite parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jp.nextToken();
    return parseFromJson(jp);
  }
  
  /**
   * When the flag is false, the caller has already opened the object and will close it, so only
   * the fields are written.
   */
  public static void serializeToJson(JsonGenerator jgen, ServiceSite serviceSite, boolean writeStartAndEndHandled) throws IOException {
    if (writeStartAndEndHandled) {
      jgen.writeStartObject(); 
    }
    
    if (serviceSite.site_id != null) {
      jgen.writeStringField("site_id", serviceSite.site_id);
    }
    if (serviceSite.label != null) {
      jgen.writeStringField("label", serviceSite.label);
    }
    if (writeStartAndEndHandled) {
      jgen.writeEndObject(); 
    }
  }
  
  public static String serializeToJson(ServiceSite serviceSite) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jgen, serviceSite, true);
    // Closing flushes buffered output into the writer before its text is read.
    jgen.close();
    return sw.toString();
  }
}
