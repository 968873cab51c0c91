/*
 * Converts NestDevice to and from JSON with Jackson's streaming API. The String parse overload
 * opens a parser on the shared app factory, moves to the first token and calls the stream parse.
 * The stream parse hands each field to processSingleField. Serialization writes each string only
 * when it is non-null, and adds braces only when isRoot is true.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class NestDevice__JsonHelper {
    public static NestDevice parseFromJson(JsonParser jsonParser) throws IOException {
        NestDevice nestDevice = new NestDevice();
        // A non-object value is skipped, nested content included, and null is returned instead of
        // a NestDevice.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // skipChildren steps over any object or array value left unconsumed, such as an unknown
        // field's, so the loop keeps landing on field names.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(nestDevice, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return nestDevice;
    }

    public static boolean processSingleField(NestDevice nestDevice, String fieldName, JsonParser jsonParser) throws IOException {
        // text is shared by both branches, but only one branch runs per call, so it starts as null
        // for each field.
        String text = null;
        boolean parsed = true;
        if ("device_name".equals(fieldName)) {
            // JSON null stores null. Any other scalar is stored as its text, so a numeric
            // device_id of 42 becomes "42".
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            nestDevice.device_name = text;
        } else if ("device_id".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            nestDevice.device_id = text;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static NestDevice parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * With isRoot false, the caller must open and close the surrounding object itself.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, NestDevice nestDevice, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        String fieldName;
        if (nestDevice.device_name != null) {
            fieldName = "device_name";
            jsonGenerator.writeStringField(fieldName, nestDevice.device_name);
        }
        if (nestDevice.device_id != null) {
            fieldName = "device_id";
            jsonGenerator.writeStringField(fieldName, nestDevice.device_id);
        }
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Closing flushes the generator into the StringWriter before its text is read.
     */
    public static String serializeToJson(NestDevice nestDevice) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, nestDevice, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
