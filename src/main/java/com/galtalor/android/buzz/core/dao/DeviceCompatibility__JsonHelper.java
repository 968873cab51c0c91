/*
 * Reads and writes DeviceCompatibility, whose only content is the nested "device" object; both
 * directions hand that object to DeviceCompatibilityDevice__JsonHelper.
 * DeviceCompatibilityList__JsonHelper calls parseFromJson for each array element and relies on it
 * returning null for elements that are not objects.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceCompatibility__JsonHelper {
    public static DeviceCompatibility parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceCompatibility deviceCompatibility = new DeviceCompatibility();
        // A scalar or array element returns null here. For an array, skipChildren moves past its
        // end so the caller's loop stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(deviceCompatibility, currentName, jsonParser);
            // The nested device helper leaves the parser on its closing token, so this only takes
            // effect for skipped unknown values.
            jsonParser.skipChildren();
        }
        return deviceCompatibility;
    }

    public static boolean processSingleField(DeviceCompatibility deviceCompatibility, String fieldName, JsonParser jsonParser) throws IOException {
        // Any key except "device" is ignored by returning false.
        if (!"device".equals(fieldName)) {
            return false;
        }
        deviceCompatibility.device = DeviceCompatibilityDevice__JsonHelper.parseFromJson(jsonParser);
        return true;
    }

    public static DeviceCompatibility parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        // Moves to the first token, so empty input returns null.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceCompatibility deviceCompatibility, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null device writes no key, so the entry serializes as {} and parses back with device
        // null.
        if (deviceCompatibility.device != null) {
            jsonGenerator.writeFieldName("device");
            DeviceCompatibilityDevice__JsonHelper.serializeToJson(jsonGenerator, deviceCompatibility.device, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceCompatibility deviceCompatibility) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, deviceCompatibility, true);
        generator.close();
        return stringWriter.toString();
    }
}
