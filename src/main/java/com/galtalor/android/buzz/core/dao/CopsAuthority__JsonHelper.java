/*
 * Reads and writes the two string fields of CopsAuthority, "phone" and "description", as a flat
 * JSON object. parseFromJson loops over the object's keys, letting processSingleField fill the
 * matching field and skipping anything else, and the serializers write each non-null field back
 * under the same key.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CopsAuthority__JsonHelper {
    public static CopsAuthority parseFromJson(JsonParser jP) throws IOException {
        CopsAuthority instance = new CopsAuthority();
        // A non-object value is skipped and gives null, which lets list parsers drop it.
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CopsAuthority copsAuthority, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        // JSON null stores null; other scalars are stored as their text, so the number 112 becomes
        // "112".
        if ("phone".equals(fieldName)) {
            copsAuthority.phone = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("description".equals(fieldName)) {
            copsAuthority.description = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else {
            // Unknown keys return false; the caller ignores the result and its skipChildren skips
            // any nested value.
            parsed = false;
        }
        return parsed;
    }

    public static CopsAuthority parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * With includeStartAndEndObject false only the fields are written, into an object the caller
     * has already opened.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CopsAuthority object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out, so a round trip keeps them null rather than writing JSON null.
        if (object.phone != null) {
            jsonGenerator.writeStringField("phone", object.phone);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CopsAuthority copsAuthority) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, copsAuthority, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
