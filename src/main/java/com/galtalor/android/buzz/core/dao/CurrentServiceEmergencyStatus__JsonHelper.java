/*
 * Reads and writes CurrentServiceEmergencyStatus as JSON using streaming Jackson. The string
 * methods create a parser or generator from the shared app factory and delegate to the stream
 * methods. CurrentService__JsonHelper calls the stream versions directly for its nested objects,
 * so parsing must end on the object's closing token.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CurrentServiceEmergencyStatus__JsonHelper {
    /**
     * A JSON null or a scalar in place of the object returns null, so "emergency_status": null
     * leaves that field of CurrentService null.
     */
    public static CurrentServiceEmergencyStatus parseFromJson(JsonParser jsonParser) throws IOException {
        CurrentServiceEmergencyStatus currentServiceEmergencyStatus = new CurrentServiceEmergencyStatus();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Stops on the matching closing brace and leaves the parser there for any caller. Each key
        // is read, the parser is advanced onto its value, and the pair is dispatched.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(currentServiceEmergencyStatus, currentName, jsonParser);
            // Skips the body of a nested object or array under an unknown key, so its inner
            // END_OBJECT cannot end this loop early.
            jsonParser.skipChildren();
        }
        return currentServiceEmergencyStatus;
    }

    /**
     * Returns false for unknown keys and true after assigning one of the five known fields.
     */
    public static boolean processSingleField(CurrentServiceEmergencyStatus currentServiceEmergencyStatus, String fieldName, JsonParser jsonParser) throws IOException {
        if ("displayed".equals(fieldName)) {
            // true, a non-zero integer or the string "true" gives true; any other value, including
            // null, gives false.
            currentServiceEmergencyStatus.displayed = jsonParser.getValueAsBoolean();
            return true;
        } else if ("linked_code".equals(fieldName)) {
            // A null token gives null; numbers and booleans are kept as their text.
            currentServiceEmergencyStatus.linked_code = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("provider".equals(fieldName)) {
            currentServiceEmergencyStatus.provider = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("available".equals(fieldName)) {
            currentServiceEmergencyStatus.available = jsonParser.getValueAsBoolean();
            return true;
        } else if (!"warning".equals(fieldName)) {
            return false;
        } else {
            currentServiceEmergencyStatus.warning = jsonParser.getValueAsBoolean();
            return true;
        }
    }

    public static CurrentServiceEmergencyStatus parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Always writes the three booleans but writes the two strings only when they are non-null. A
     * null string therefore round-trips as an absent key that parses back to null.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CurrentServiceEmergencyStatus currentServiceEmergencyStatus, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("displayed", currentServiceEmergencyStatus.displayed);
        if (currentServiceEmergencyStatus.linked_code != null) {
            jsonGenerator.writeStringField("linked_code", currentServiceEmergencyStatus.linked_code);
        }
        if (currentServiceEmergencyStatus.provider != null) {
            jsonGenerator.writeStringField("provider", currentServiceEmergencyStatus.provider);
        }
        jsonGenerator.writeBooleanField("available", currentServiceEmergencyStatus.available);
        jsonGenerator.writeBooleanField("warning", currentServiceEmergencyStatus.warning);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CurrentServiceEmergencyStatus currentServiceEmergencyStatus) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, currentServiceEmergencyStatus, true);
        // Closing flushes buffered output into the string writer.
        generator.close();
        return stringWriter.toString();
    }
}
