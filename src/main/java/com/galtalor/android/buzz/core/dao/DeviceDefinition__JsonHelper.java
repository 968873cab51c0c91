/*
 * Converts DeviceDefinition objects to and from JSON for its three string fields:
 * device_definition_id, label and type. parseFromJson walks one object key by key, passes each
 * value to processSingleField, and then skips whatever that call left unread. The String overloads
 * build a parser, or a generator over a StringWriter, from JsonFactoryHolder.APP_FACTORY and then
 * delegate to the streaming methods. Serializing writes only the fields that are non-null.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceDefinition__JsonHelper {
    /**
     * The parser must already sit on the object's START_OBJECT, and the loop stops on the matching
     * END_OBJECT. Any other current token is skipped whole, including an array and its contents,
     * and the method returns null.
     */
    public static DeviceDefinition parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceDefinition instance = new DeviceDefinition();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // A nested object or array under a key that processSingleField did not read, such as
            // "extra":{...}, is skipped here so that the next nextToken lands on the following
            // key. On a scalar this call does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceDefinition instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("device_definition_id".equals(fieldName)) {
            // A JSON null gives a null field, and other scalars are kept as their text, so 5
            // becomes "5". If a key appears twice, the later value wins.
            instance.device_definition_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("label".equals(fieldName)) {
            instance.label = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else {
            return false;
        }
    }

    public static DeviceDefinition parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // This moves onto the first token so the streaming overload can check for START_OBJECT. An
        // empty string yields no token, so the result is null.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Passing false writes only the fields into an object the caller has already opened. A null
     * field is left out, so a round trip cannot tell an absent key from a JSON null.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceDefinition instance, boolean writeStartAndEndBrackets) throws IOException {
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        if (instance.device_definition_id != null) {
            jsonGenerator.writeStringField("device_definition_id", instance.device_definition_id);
        }
        if (instance.label != null) {
            jsonGenerator.writeStringField("label", instance.label);
        }
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type);
        }
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceDefinition instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator's buffer into the StringWriter, and toString would miss
        // buffered output without it.
        jsonGenerator.close();
        return sw.toString();
    }
}
