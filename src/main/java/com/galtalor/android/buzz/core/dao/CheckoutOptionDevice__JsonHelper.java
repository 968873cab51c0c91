/*
 * Converts CheckoutOptionDevice to and from JSON, reading and writing its single device_id field.
 * CheckoutOption__JsonHelper calls the stream overloads for each entry of a devices array. The
 * String overloads create a parser or generator from JsonFactoryHolder.APP_FACTORY and delegate.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CheckoutOptionDevice__JsonHelper {
    public static CheckoutOptionDevice parseFromJson(JsonParser jsonParser) throws IOException {
        CheckoutOptionDevice instance = null;
        // Inside a devices array, a number, string or null entry lands here and returns null, and
        // the caller drops it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new CheckoutOptionDevice();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Steps from the key to its value before processSingleField reads it.
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // Skips nested content under unknown keys. Known keys end on a scalar token, where
                // this does nothing.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(CheckoutOptionDevice instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("device_id".equals(fieldName)) {
            // A numeric id keeps its text form, so 42 becomes "42".
            instance.device_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        }
        return false;
    }

    public static CheckoutOptionDevice parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, CheckoutOptionDevice instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (instance.device_id != null) {
            jsonGenerator.writeStringField("device_id", instance.device_id);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CheckoutOptionDevice instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes buffered output so toString sees the whole object.
        jsonGenerator.close();
        return sw.toString();
    }
}
