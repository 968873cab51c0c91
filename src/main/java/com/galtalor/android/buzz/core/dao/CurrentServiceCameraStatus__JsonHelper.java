/*
 * Converts camera status objects to and from JSON using streaming Jackson. The string methods
 * build a parser or generator from the shared app factory and pass it to the stream methods.
 * Parsing walks one object and hands each value to processSingleField. Serialization writes the
 * fields in a fixed order.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CurrentServiceCameraStatus__JsonHelper {
    /**
     * Expects the parser to sit on the object's opening token. Any other token, or no token at end
     * of input, is skipped and returns null instead of throwing an error.
     */
    public static CurrentServiceCameraStatus parseFromJson(JsonParser jsonParser) throws IOException {
        CurrentServiceCameraStatus currentServiceCameraStatus = new CurrentServiceCameraStatus();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key and steps onto its value. Keys may come in any order, and a
        // repeated key keeps its last value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(currentServiceCameraStatus, currentName, jsonParser);
            // An unknown key leaves the parser on its value. If that value is an object or array,
            // this jumps to its end so the loop resumes at the next key; otherwise it does
            // nothing.
            jsonParser.skipChildren();
        }
        return currentServiceCameraStatus;
    }

    public static boolean processSingleField(CurrentServiceCameraStatus currentServiceCameraStatus, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cvr_active".equals(fieldName)) {
            currentServiceCameraStatus.cvr_active = jsonParser.getValueAsBoolean();
            return true;
        } else if ("device_id".equals(fieldName)) {
            // A JSON null gives null; any other scalar is kept as its text, so 42 becomes "42".
            currentServiceCameraStatus.device_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("price".equals(fieldName)) {
            // Numeric strings convert as well, so "12" gives 12; values that cannot be converted
            // give 0.
            currentServiceCameraStatus.price = jsonParser.getValueAsInt();
            return true;
        } else if ("camera_name".equals(fieldName)) {
            currentServiceCameraStatus.camera_name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if (!"uninstalled".equals(fieldName)) {
            return false;
        } else {
            currentServiceCameraStatus.uninstalled = jsonParser.getValueAsBoolean();
            return true;
        }
    }

    public static CurrentServiceCameraStatus parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it opened itself.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CurrentServiceCameraStatus currentServiceCameraStatus, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("cvr_active", currentServiceCameraStatus.cvr_active);
        if (currentServiceCameraStatus.device_id != null) {
            jsonGenerator.writeStringField("device_id", currentServiceCameraStatus.device_id);
        }
        jsonGenerator.writeNumberField("price", currentServiceCameraStatus.price);
        if (currentServiceCameraStatus.camera_name != null) {
            jsonGenerator.writeStringField("camera_name", currentServiceCameraStatus.camera_name);
        }
        jsonGenerator.writeBooleanField("uninstalled", currentServiceCameraStatus.uninstalled);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CurrentServiceCameraStatus currentServiceCameraStatus) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, currentServiceCameraStatus, true);
        // Closing flushes the generator, so the writer holds the whole output.
        generator.close();
        return stringWriter.toString();
    }
}
