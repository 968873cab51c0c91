/*
 * Converts DeviceSettings to and from a JSON object whose only recognized key, global, holds a
 * nested settings object. The value under global is handed to DeviceSettingsGlobal__JsonHelper, so
 * both parsers share one JsonParser and move through it in turn. The String overloads take a
 * parser or generator from JsonFactoryHolder.APP_FACTORY and delegate.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSettings__JsonHelper {
    public static DeviceSettings parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceSettings instance = new DeviceSettings();
        // A non-object value is skipped and gives null. An empty input string also gives null,
        // since its parser has no current token.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // After global is parsed the parser sits on its END_OBJECT, where this call does
            // nothing. For unknown keys it skips their nested values.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("global".equals(fieldName)) {
            // The nested parser reads from this object's START_OBJECT to its END_OBJECT. A value
            // that is not an object, such as null, sets global to null.
            instance.global = DeviceSettingsGlobal__JsonHelper.parseFromJson(jsonParser);
            return true;
        }
        return false;
    }

    public static DeviceSettings parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceSettings instance, boolean writeStartAndEndBrackets) throws IOException {
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        if (instance.global != null) {
            // The key is written first and then the nested helper is passed true so that it opens
            // and closes its own braces. A null global leaves the key out entirely.
            jsonGenerator.writeFieldName("global");
            DeviceSettingsGlobal__JsonHelper.serializeToJson(jsonGenerator, instance.global, true);
        }
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceSettings instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator so that sw holds the full output.
        jsonGenerator.close();
        return sw.toString();
    }
}
