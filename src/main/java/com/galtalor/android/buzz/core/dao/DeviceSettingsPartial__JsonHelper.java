/*
 * Handles JSON for DeviceSettingsPartial, which has one boolean key, auto_protect_enabled. Parsing
 * moves key by key through an object that starts on START_OBJECT, sets the field when the key
 * matches, and skips nested values it does not read. The String overloads create a parser or a
 * generator from JsonFactoryHolder.APP_FACTORY and call the streaming versions.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSettingsPartial__JsonHelper {
    public static DeviceSettingsPartial parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceSettingsPartial instance = new DeviceSettingsPartial();
        // A token other than START_OBJECT makes the whole value be skipped and null be returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // processSingleField leaves a nested object or array under an unknown key unread, and
            // this call skips it so the next key is found correctly.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceSettingsPartial instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("auto_protect_enabled".equals(fieldName)) {
            // Values are coerced instead of checked, so "auto_protect_enabled":1 sets true, and
            // null sets false.
            instance.auto_protect_enabled = jsonParser.getValueAsBoolean();
            return true;
        }
        return false;
    }

    public static DeviceSettingsPartial parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceSettingsPartial instance, boolean writeStartAndEndBrackets) throws IOException {
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        // The field is always written, so parsing {} and then serializing gives
        // {"auto_protect_enabled":false}.
        jsonGenerator.writeBooleanField("auto_protect_enabled", instance.auto_protect_enabled);
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceSettingsPartial instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing the generator pushes its buffered output into sw before the string is taken.
        jsonGenerator.close();
        return sw.toString();
    }
}
