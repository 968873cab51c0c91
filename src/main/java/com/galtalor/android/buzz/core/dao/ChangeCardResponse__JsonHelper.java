/*
 * Converts ChangeCardResponse to and from JSON with Jackson's streaming API; its only field is
 * location. parseFromJson walks the object's keys through processSingleField, and the String
 * overloads build a parser or generator from JsonFactoryHolder.APP_FACTORY and delegate to the
 * stream overloads.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class ChangeCardResponse__JsonHelper {
    public static ChangeCardResponse parseFromJson(JsonParser jsonParser) throws IOException {
        ChangeCardResponse instance = null;
        // A top-level value that is not an object returns null instead of throwing.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new ChangeCardResponse();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // Skips any nested object or array under a key other than location, which keeps
                // the loop on key tokens.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(ChangeCardResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("location".equals(fieldName)) {
            // JSON null or an absent key leaves location null; {"location":"x"} sets it to "x".
            instance.location = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        }
        return false;
    }

    public static ChangeCardResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, ChangeCardResponse instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null location is left out, giving {} when the braces are written.
        if (instance.location != null) {
            jsonGenerator.writeStringField("location", instance.location);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(ChangeCardResponse instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator's buffer into the StringWriter. A null instance fails
        // earlier with a NullPointerException.
        jsonGenerator.close();
        return sw.toString();
    }
}
