/*
 * Converts CopsService to and from a JSON object with "data", "name" and "status" keys. The "data"
 * object is handed to CopsContacts__JsonHelper, which in turn uses the authority and contact
 * helpers, so one call here parses or writes the whole nested tree. The JsonParser overloads
 * expect the parser on the object's first token; the String overloads arrange that with one
 * nextToken call.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CopsService__JsonHelper {
    public static CopsService parseFromJson(JsonParser jP) throws IOException {
        CopsService instance = new CopsService();
        // A non-object top-level value is skipped and gives null rather than an empty service.
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                // Skips nested values the handler left unread, such as an unknown key holding an
                // object; known keys leave nothing to skip.
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CopsService copsService, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        if ("data".equals(fieldName)) {
            // A null or non-object "data" value sets data to null.
            copsService.data = CopsContacts__JsonHelper.parseFromJson(jP);
        } else if ("name".equals(fieldName)) {
            copsService.name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("status".equals(fieldName)) {
            copsService.status = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static CopsService parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * Keys are written as data, name, status, each only when non-null; false omits the enclosing
     * braces.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CopsService object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            CopsContacts__JsonHelper.serializeToJson(jsonGenerator, object.data, true);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CopsService copsService) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, copsService, true);
        // Close flushes buffered output into the StringWriter before it is read.
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
