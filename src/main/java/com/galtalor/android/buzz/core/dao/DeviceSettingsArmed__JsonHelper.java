/*
 * Reads and writes DeviceSettingsArmed as a JSON object whose only recognized key is
 * auto_protect_enabled. parseFromJson steps through the object's keys, hands each value to
 * processSingleField, and skips any nested value left unread. The String overloads create a
 * parser, or a StringWriter-backed generator, from JsonFactoryHolder.APP_FACTORY and then call the
 * streaming methods.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSettingsArmed__JsonHelper {
    public static DeviceSettingsArmed parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceSettingsArmed instance = new DeviceSettingsArmed();
        // If the current token is not START_OBJECT, the value is skipped and null is returned
        // instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceSettingsArmed instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("auto_protect_enabled".equals(fieldName)) {
            // getValueAsBoolean converts the value instead of requiring a boolean: 1 gives true,
            // while 0 and null give false.
            instance.auto_protect_enabled = jsonParser.getValueAsBoolean();
            return true;
        }
        return false;
    }

    public static DeviceSettingsArmed parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceSettingsArmed instance, boolean writeStartAndEndBrackets) throws IOException {
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        // The key is written every time, so an object parsed without it serializes as
        // "auto_protect_enabled":false.
        jsonGenerator.writeBooleanField("auto_protect_enabled", instance.auto_protect_enabled);
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceSettingsArmed instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // The generator is closed before reading the writer so that its buffered output is
        // flushed.
        jsonGenerator.close();
        return sw.toString();
    }
}
