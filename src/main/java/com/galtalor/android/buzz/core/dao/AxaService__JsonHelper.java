/*
 * Converts AxaService objects to and from JSON, passing the nested data object to
 * AxaContact__JsonHelper in both directions. parseFromJson loops over the object's keys and lets
 * processSingleField fill name, status or data, ignoring other keys. serializeToJson writes each
 * non-null field, and the String overloads wrap a parser or generator from
 * JsonFactoryHolder.APP_FACTORY around these.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class AxaService__JsonHelper {
    public static AxaService parseFromJson(JsonParser jsonParser) throws IOException {
        AxaService instance = null;
        // Any value but an object, JSON null included, yields a null result after its contents are
        // skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new AxaService();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // Skips an unread object or array belonging to an ignored key, so the loop stays
                // on key tokens.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(AxaService instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // The nested helper stops on the contact's closing brace, so the skipChildren that
            // follows does nothing. A value that is not an object, such as a string, leaves data
            // null.
            instance.data = AxaContact__JsonHelper.parseFromJson(jsonParser);
            return true;
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else {
            return false;
        }
    }

    public static AxaService parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves onto the first token, which the stream overload expects to be current.
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, AxaService instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (instance.data != null) {
            jsonGenerator.writeFieldName("data");
            // The key is written here and the nested call opens and closes the object itself,
            // hence true. Keys come out as data, name, status, and parsing does not depend on that
            // order.
            AxaContact__JsonHelper.serializeToJson(jsonGenerator, instance.data, true);
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name);
        }
        if (instance.status != null) {
            jsonGenerator.writeStringField("status", instance.status);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(AxaService instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return sw.toString();
    }
}
