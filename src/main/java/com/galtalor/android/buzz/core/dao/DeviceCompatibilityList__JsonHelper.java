/*
 * Reads and writes DeviceCompatibilityList as JSON. The object's "items" array is walked element
 * by element, each element is handed to DeviceCompatibility__JsonHelper, and the results are
 * collected into the devices list. Serialization reverses this and writes the array back under
 * "items".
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

public final class DeviceCompatibilityList__JsonHelper {
    public static DeviceCompatibilityList parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceCompatibilityList deviceCompatibilityList = new DeviceCompatibilityList();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(deviceCompatibilityList, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return deviceCompatibilityList;
    }

    public static boolean processSingleField(DeviceCompatibilityList deviceCompatibilityList, String fieldName, JsonParser jsonParser) throws IOException {
        // Only "items" is recognized; every other key returns false and leaves devices untouched.
        if (!"items".equals(fieldName)) {
            return false;
        }
        List<DeviceCompatibility> devices = null;
        // A non-array value, such as "items": null or an object, sets devices to null and replaces
        // the default empty list. The caller's skipChildren then skips an object value.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            devices = new ArrayList<>();
            // Each element is parsed where it starts, and the loop ends on the closing bracket.
            // Non-object elements come back null and are dropped, so [{"device":{}}, 5, null]
            // yields a one-entry list.
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                DeviceCompatibility deviceCompatibility = DeviceCompatibility__JsonHelper.parseFromJson(jsonParser);
                if (deviceCompatibility != null) {
                    devices.add(deviceCompatibility);
                }
            }
        }
        deviceCompatibilityList.devices = devices;
        return true;
    }

    public static DeviceCompatibilityList parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceCompatibilityList deviceCompatibilityList, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the key entirely, an empty list writes "items":[], and null entries
        // inside the list are skipped.
        if (deviceCompatibilityList.devices != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (DeviceCompatibility deviceCompatibility : deviceCompatibilityList.devices) {
                if (deviceCompatibility != null) {
                    DeviceCompatibility__JsonHelper.serializeToJson(jsonGenerator, deviceCompatibility, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceCompatibilityList deviceCompatibilityList) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, deviceCompatibilityList, true);
        // Flushes the generator, so the writer's buffer holds the complete JSON.
        generator.close();
        return stringWriter.toString();
    }
}
