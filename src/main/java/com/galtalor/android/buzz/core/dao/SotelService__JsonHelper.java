/*
 * Converts SotelService to and from JSON with Jackson's streaming API. The String overloads build
 * a parser or generator from the shared app factory and delegate to the stream overloads. Parsing
 * walks one object's keys through processSingleField, and serializing writes data, name and
 * status, each only when it is non-null.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SotelService__JsonHelper {
    public static SotelService parseFromJson(JsonParser jp) throws IOException {
        SotelService instance = new SotelService();

        // A value that is not an object yields null; skipChildren first steps past a whole array
        // so the caller's parser stays balanced.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();

            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();

            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            processSingleField(instance, fieldName, jp);

            // Skips any object or array value the field code left unread, such as an unknown key
            // holding {"a":1}, so the next token is the following key.
            jp.skipChildren();
        }

        return instance;
    }

    public static boolean processSingleField(SotelService instance, String fieldName, JsonParser jp) throws IOException {
        boolean parsed = false;

        if ("data".equals(fieldName)) {
            instance.data = SotelContacts__JsonHelper.parseFromJson(jp);
            parsed = true;
        } else if ("name".equals(fieldName)) {
            // A JSON null clears the field; other scalars are kept as text, so 42 becomes "42".
            instance.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("status".equals(fieldName)) {
            instance.status = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        }

        return parsed;
    }

    public static SotelService parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);

        // Steps onto the first token, since the stream overload expects to start on the opening
        // brace.
        jp.nextToken();

        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jgen, SotelService instance, boolean writeWrapperObject) throws IOException {
        if (writeWrapperObject) {
            jgen.writeStartObject();
        }

        if (null != instance.data) {
            jgen.writeFieldName("data");

            SotelContacts__JsonHelper.serializeToJson(jgen, instance.data, true);
        }

        if (instance.name != null) {
            jgen.writeStringField("name", instance.name);
        }

        if (instance.status != null) {
            jgen.writeStringField("status", instance.status);
        }

        if (writeWrapperObject) {
            jgen.writeEndObject();
        }
    }

    public static String serializeToJson(SotelService instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, instance, true);

        // Closing flushes buffered output into the writer before it is read.
        jsonGenerator.close();

        return stringWriter.toString();
    }
}
