package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SotelContact__JsonHelper {
    /**
     * The parser must sit on the value's first token. A non-object value is skipped and yields
     * null.
     */
    public static SotelContact parseFromJson(JsonParser jp) throws IOException {
        SotelContact parsedObject = new SotelContact();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            parsedObject = null;
        } else {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                // Moves from the key onto its value before dispatching.
                jp.nextToken();
                processSingleField(parsedObject, fieldName, jp);
                // Skips an object or array value of an unknown key, so the loop resumes at the
                // next key.
                jp.skipChildren();
            }
        }
        return parsedObject;
    }

    /**
     * Returns false for unknown keys. JSON null sets the field to null, and any other scalar keeps
     * its text.
     */
    public static boolean processSingleField(SotelContact obj, String fieldName, JsonParser jp)
            throws IOException {
        boolean parsed = true;
        if ("user_id".equals(fieldName)) {
            obj.user_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("phone".equals(fieldName)) {
            obj.phone = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("last_name".equals(fieldName)) {
            obj.last_name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("first_name".equals(fieldName)) {
            obj.first_name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("email".equals(fieldName)) {
            obj.email = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("pass_code".equals(fieldName)) {
            obj.pass_code = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static SotelContact parseFromJson(String jsonString) throws IOException {
        JsonParser jp = (JsonFactoryHolder.APP_FACTORY).createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * obj must not be null. Null fields are omitted, while empty strings are written as "".
     */
    public static void serializeToJson(JsonGenerator jg, SotelContact obj, boolean writeStartAndEnd)
            throws IOException {
        if (writeStartAndEnd) {
            jg.writeStartObject();
        }
        if (obj.user_id != null) {
            jg.writeStringField("user_id", obj.user_id);
        }
        if (obj.phone != null) {
            jg.writeStringField("phone", obj.phone);
        }
        if (obj.last_name != null) {
            jg.writeStringField("last_name", obj.last_name);
        }
        if (obj.first_name != null) {
            jg.writeStringField("first_name", obj.first_name);
        }
        if (obj.email != null) {
            jg.writeStringField("email", obj.email);
        }
        if (obj.pass_code != null) {
            jg.writeStringField("pass_code", obj.pass_code);
        }
        if (writeStartAndEnd) {
            jg.writeEndObject();
        }
    }

    public static String serializeToJson(SotelContact obj) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = (JsonFactoryHolder.APP_FACTORY).createGenerator(sw);
        // Closing flushes buffered output into the StringWriter before it is read.
        serializeToJson(jg, obj, true);
        jg.close();
        return sw.toString();
    }
}
