/*
 * Converts CheckoutOption to and from JSON, handing each element of the devices array to
 * CheckoutOptionDevice__JsonHelper in both directions. parseFromJson walks the object's keys and
 * processSingleField fills devices or name; it returns false for other keys, which the loop then
 * skips. serializeToJson writes devices before name and leaves out whichever is null.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class CheckoutOption__JsonHelper {
    public static CheckoutOption parseFromJson(JsonParser jsonParser) throws IOException {
        CheckoutOption instance = null;
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Skipping a value that is not an object, as a whole, keeps an enclosing array loop
            // (such as the options loop in Checkout__JsonHelper) on the next element.
            jsonParser.skipChildren();
        } else {
            instance = new CheckoutOption();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(CheckoutOption instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Only one branch runs per call, so text is still null when name is JSON null.
        String text = null;
        if ("devices".equals(fieldName)) {
            ArrayList<CheckoutOptionDevice> fieldValue = null;
            // A value other than an array, JSON null included, leaves devices null rather than
            // empty.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                fieldValue = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The device helper ends on each element's last token, so nextToken moves to
                    // the next element. Entries that are null or not objects return null and are
                    // dropped, so [{"device_id":"a"}, 7, null] gives one device.
                    CheckoutOptionDevice device = CheckoutOptionDevice__JsonHelper.parseFromJson(jsonParser);
                    if (device != null) {
                        fieldValue.add(device);
                    }
                }
            }
            instance.devices = fieldValue;
            return true;
        } else if (!"name".equals(fieldName)) {
            return false;
        } else {
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            instance.name = text;
            return true;
        }
    }

    public static CheckoutOption parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, CheckoutOption instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // An empty devices list is written as [] rather than left out, so it parses back as an
        // empty list, not null.
        if (instance.devices != null) {
            jsonGenerator.writeFieldName("devices");
            jsonGenerator.writeStartArray();
            for (CheckoutOptionDevice element : instance.devices) {
                if (element != null) {
                    CheckoutOptionDevice__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CheckoutOption instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator into the StringWriter before the text is returned.
        jsonGenerator.close();
        return sw.toString();
    }
}
