/*
 * Reads and writes DeviceCompatibilityDevice as JSON using streaming Jackson;
 * DeviceCompatibility__JsonHelper calls the stream methods for the nested "device" value. Parsing
 * consumes exactly one object and stops on its closing brace, assigning the three string fields as
 * their keys appear. Serialization writes only the non-null fields.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceCompatibilityDevice__JsonHelper {
    /**
     * Anything other than an object, such as "device": null or a string, is skipped and returns
     * null.
     */
    public static DeviceCompatibilityDevice parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceCompatibilityDevice deviceCompatibilityDevice = new DeviceCompatibilityDevice();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Runs until this object's closing brace. Objects and arrays under unknown keys are
        // skipped whole, so their braces never end the loop early.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(deviceCompatibilityDevice, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return deviceCompatibilityDevice;
    }

    /**
     * All three fields follow the same rule: a JSON null becomes null and any other scalar becomes
     * its text, so true becomes "true".
     */
    public static boolean processSingleField(DeviceCompatibilityDevice deviceCompatibilityDevice, String fieldName, JsonParser jsonParser) throws IOException {
        if ("device_definition_id".equals(fieldName)) {
            deviceCompatibilityDevice.device_definition_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("label".equals(fieldName)) {
            deviceCompatibilityDevice.label = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if (!"type".equals(fieldName)) {
            return false;
        } else {
            deviceCompatibilityDevice.type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        }
    }

    /**
     * Advances onto the first token before delegating; empty input leaves no token, so the result
     * is null.
     */
    public static DeviceCompatibilityDevice parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * A device with all three fields null is written as {} when writeStartAndEnd is true, and as
     * nothing otherwise.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceCompatibilityDevice deviceCompatibilityDevice, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (deviceCompatibilityDevice.device_definition_id != null) {
            jsonGenerator.writeStringField("device_definition_id", deviceCompatibilityDevice.device_definition_id);
        }
        if (deviceCompatibilityDevice.label != null) {
            jsonGenerator.writeStringField("label", deviceCompatibilityDevice.label);
        }
        if (deviceCompatibilityDevice.type != null) {
            jsonGenerator.writeStringField("type", deviceCompatibilityDevice.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceCompatibilityDevice deviceCompatibilityDevice) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, deviceCompatibilityDevice, true);
        generator.close();
        return stringWriter.toString();
    }
}
