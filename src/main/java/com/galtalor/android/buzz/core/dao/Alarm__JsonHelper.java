/*
 * Reads and writes an Alarm's three string fields as JSON with a Jackson streaming parser and
 * generator. parseFromJson(JsonParser) loops over the object's keys and processSingleField sets
 * the matching field; the value of any unknown key is skipped. The String overloads wrap these
 * methods with a parser or generator built from the shared app factory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Alarm__JsonHelper {

    public static Alarm parseFromJson(JsonParser jsonParser)
            throws IOException {
        Alarm objectInstance = null;
        JsonToken currentToken;
        objectInstance = new Alarm();
        currentToken = jsonParser.getCurrentToken();
        // Returns null unless positioned on START_OBJECT, which is how AlarmList discards array
        // elements that are not objects.
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            objectInstance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Steps onto the value before processSingleField reads it. skipChildren then
                // passes over a nested object or array under an unknown key, so the next nextToken
                // lands on a field name or END_OBJECT.
                jsonParser.nextToken();
                processSingleField(objectInstance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return objectInstance;
    }

    public static boolean processSingleField(Alarm objectInstance,
            String __fieldName,
            JsonParser jsonParser)
            throws IOException {
        boolean _found = false;

        // Each key maps JSON null to Java null and any other token to its text, so a number 42
        // becomes the string "42". An unmatched key returns false and changes nothing.
        if ("end_at".equals(__fieldName)) {
            objectInstance.end_at = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                     ? jsonParser.getText()
                                     : null);
            _found = true;
        } else if ("alarm_type".equals(__fieldName)) {
            objectInstance.alarm_type = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                         ? jsonParser.getText()
                                         : null);
            _found = true;
        } else if ("start_at".equals(__fieldName)) {
            objectInstance.start_at = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                       ? jsonParser.getText()
                                       : null);
            _found = true;
        }
        return _found;
    }

    public static Alarm parseFromJson(String json) throws IOException {
        JsonParser parser = com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createParser(json);
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(
            com.fasterxml.jackson.core.JsonGenerator jsonGenerator,
            Alarm object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null. Parsing treats a missing key
        // the same way, so a round trip keeps them null.
        if (object.end_at != null) {
            jsonGenerator.writeStringField("end_at", object.end_at);
        }
        if (object.alarm_type != null) {
            jsonGenerator.writeStringField("alarm_type", object.alarm_type);
        }
        if (object.start_at != null) {
            jsonGenerator.writeStringField("start_at", object.start_at);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(Alarm object) throws IOException {
        java.io.StringWriter stringWriter = new java.io.StringWriter();
        com.fasterxml.jackson.core.JsonGenerator jsonGenerator =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, object, true);
        // Close before toString so the generator flushes everything into the writer.
        jsonGenerator.close();
        return stringWriter.toString();
    }

}
