/*
 * Maps DeviceSettingsDisarmed to and from a JSON object that carries only auto_protect_enabled.
 * The streaming parseFromJson starts on START_OBJECT and reads up to the matching END_OBJECT,
 * letting processSingleField set the field and skipping every other value. The String overloads
 * get their parser or generator from JsonFactoryHolder.APP_FACTORY and delegate.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSettingsDisarmed__JsonHelper {
    public static DeviceSettingsDisarmed parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceSettingsDisarmed instance = new DeviceSettingsDisarmed();
        // Any value that is not an object, such as an array or a bare string, is consumed here and
        // the method returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // After each key, any object or array still unread is skipped so the loop stays
            // aligned on keys. Unknown scalar keys need no skip.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceSettingsDisarmed instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("auto_protect_enabled".equals(fieldName)) {
            // Non-boolean values are coerced: a nonzero integer reads as true, and null reads as
            // false. If the key is repeated, the last occurrence wins.
            instance.auto_protect_enabled = jsonParser.getValueAsBoolean();
            return true;
        }
        return false;
    }

    public static DeviceSettingsDisarmed parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceSettingsDisarmed instance, boolean writeStartAndEndBrackets) throws IOException {
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        // A boolean has no null state, so this field is always emitted, even when the JSON that
        // was parsed lacked it.
        jsonGenerator.writeBooleanField("auto_protect_enabled", instance.auto_protect_enabled);
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceSettingsDisarmed instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator into sw, and without this step the returned string could
        // be empty or cut short.
        jsonGenerator.close();
        return sw.toString();
    }
}
