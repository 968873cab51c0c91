/*
 * Converts Info to and from JSON with Jackson's streaming API. The String parse overload opens a
 * parser on the shared app factory, moves it to the first token and calls the stream parse. The
 * stream parse hands each field to processSingleField. Serialization writes features as a JSON
 * array and version as a string, each only when non-null, and isRoot controls the enclosing
 * braces.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Info__JsonHelper {
    public static Info parseFromJson(JsonParser jsonParser) throws IOException {
        Info info = new Info();
        // Any value other than an object is skipped, nested contents included, and null is
        // returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // skipChildren keeps the loop aligned. After processSingleField has consumed an array, the
        // parser sits on END_ARRAY and skipChildren does nothing. An unknown field's object or
        // array value is skipped whole.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(info, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return info;
    }

    public static boolean processSingleField(Info info, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = true;
        List<String> features;
        // A non-array value, JSON null included, replaces the list with null. Null entries are
        // dropped and other scalars are read as text, so ["calendar",null,5] gives
        // ["calendar","5"].
        if ("features".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                features = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String text;
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        text = null;
                    } else {
                        text = jsonParser.getText();
                    }
                    if (text != null) {
                        features.add(text);
                    }
                }
            } else {
                features = null;
            }
            info.features = features;
        } else if ("version".equals(fieldName)) {
            // JSON null sets version to null in place of the empty-string default. An absent field
            // keeps the default.
            String version = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                version = jsonParser.getText();
            }
            info.version = version;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static Info parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Info info, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        String fieldName;
        if (info.features != null) {
            jsonGenerator.writeFieldName("features");
            jsonGenerator.writeStartArray();
            for (String feature : info.features) {
                // Null entries are left out of the array, as parsing also drops them.
                if (feature != null) {
                    jsonGenerator.writeString(feature);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (info.version != null) {
            fieldName = "version";
            jsonGenerator.writeStringField(fieldName, info.version);
        }
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(Info info) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, info, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
