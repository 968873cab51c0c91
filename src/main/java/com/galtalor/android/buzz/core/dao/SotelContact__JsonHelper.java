/*
 * Reads and writes a SotelContact with Jackson streaming calls. The parser entry walks the
 * object's keys, and processSingleField sets the matching string field. The writer emits each
 * non-null field and, when asked, the surrounding braces. The string forms wrap these with a fresh
 * parser or with a generator over a StringWriter.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SotelContact__JsonHelper {
    /**
     * Needs the parser on the value's first token. A non-object value, including JSON null,
     * returns null, and an object leaves the parser on its END_OBJECT.
     */
    public static SotelContact parseFromJson(JsonParser jp) throws IOException {
        SotelContact parsedObject = new SotelContact();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            parsedObject = null;
        } else {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                // Moves from the key onto its value before dispatch, so processSingleField always
                // reads a value token.
                jp.nextToken();
                processSingleField(parsedObject, fieldName, jp);
                // Skips the whole value of an unknown key that is an object or array. Scalars and
                // already-read values leave the parser in place.
                jp.skipChildren();
            }
        }
        return parsedObject;
    }

    public static boolean processSingleField(SotelContact instance, String fieldName, JsonParser jp)
            throws IOException {
        boolean parsed = true;
        // JSON null gives a null field. Any other scalar is taken as text, so a number 1234 under
        // "pass_code" becomes "1234".
        if ("user_id".equals(fieldName)) {
            instance.user_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("phone".equals(fieldName)) {
            instance.phone = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("last_name".equals(fieldName)) {
            instance.last_name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("first_name".equals(fieldName)) {
            instance.first_name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("email".equals(fieldName)) {
            instance.email = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("pass_code".equals(fieldName)) {
            instance.pass_code = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else {
            // An unknown key sets nothing and reports false.
            parsed = false;
        }
        return parsed;
    }

    /**
     * Empty input yields no first token, and parseFromJson then returns null.
     */
    public static SotelContact parseFromJson(String jsonString) throws IOException {
        JsonParser jp = (JsonFactoryHolder.APP_FACTORY).createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * instance must not be null. Null fields are omitted, while empty strings are written as "".
     */
    public static void serializeToJson(JsonGenerator jg, SotelContact instance, boolean writeStartAndEnd)
            throws IOException {
        if (writeStartAndEnd) {
            jg.writeStartObject();
        }
        if (instance.user_id != null) {
            jg.writeStringField("user_id", instance.user_id);
        }
        if (instance.phone != null) {
            jg.writeStringField("phone", instance.phone);
        }
        if (instance.last_name != null) {
            jg.writeStringField("last_name", instance.last_name);
        }
        if (instance.first_name != null) {
            jg.writeStringField("first_name", instance.first_name);
        }
        if (instance.email != null) {
            jg.writeStringField("email", instance.email);
        }
        // Key order differs from the parse order, which does not matter because parsing matches
        // keys by name.
        if (instance.pass_code != null) {
            jg.writeStringField("pass_code", instance.pass_code);
        }
        if (writeStartAndEnd) {
            jg.writeEndObject();
        }
    }

    public static String serializeToJson(SotelContact instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = (JsonFactoryHolder.APP_FACTORY).createGenerator(sw);
        // close flushes the buffered JSON into the StringWriter before it is read.
        serializeToJson(jg, instance, true);
        jg.close();
        return sw.toString();
    }
}
