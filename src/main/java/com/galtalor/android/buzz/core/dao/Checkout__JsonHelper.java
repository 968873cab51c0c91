/*
 * Converts Checkout objects to and from JSON, passing each options entry to
 * CheckoutOption__JsonHelper, which in turn passes devices to CheckoutOptionDevice__JsonHelper.
 * parseFromJson starts from a new Checkout, so its "month" period default survives unless the JSON
 * sets period. processSingleField overwrites period, name or options as their keys arrive.
 * serializeToJson writes period, name and options in that order and leaves out null fields.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class Checkout__JsonHelper {
    public static Checkout parseFromJson(JsonParser jsonParser) throws IOException {
        Checkout instance = null;
        // A top-level array or scalar gives null, not a Checkout.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new Checkout();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // Skips the value of an ignored key if it is an object or array, which keeps the
                // loop on this object's keys.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(Checkout instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Only one branch runs per call, so text is still null when the value read is JSON null.
        String text = null;
        if ("period".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            // An explicit "period": null clears the "month" default, and serializeToJson then
            // leaves period out.
            instance.period = text;
            return true;
        } else if ("name".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            instance.name = text;
            return true;
        } else if (!"options".equals(fieldName)) {
            return false;
        } else {
            ArrayList<CheckoutOption> fieldValue = null;
            // A value that is not an array leaves options null; an empty array gives an empty
            // list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                fieldValue = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each option parse ends on that option's closing brace, so nextToken reaches
                    // the next element. Entries that are not objects return null and are dropped.
                    CheckoutOption option = CheckoutOption__JsonHelper.parseFromJson(jsonParser);
                    if (option != null) {
                        fieldValue.add(option);
                    }
                }
            }
            instance.options = fieldValue;
            return true;
        }
    }

    public static Checkout parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Checkout instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (instance.period != null) {
            jsonGenerator.writeStringField("period", instance.period);
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name);
        }
        if (instance.options != null) {
            jsonGenerator.writeFieldName("options");
            jsonGenerator.writeStartArray();
            // Null entries are skipped, so a list of [option, null] writes a one-element array.
            for (CheckoutOption element : instance.options) {
                if (element != null) {
                    CheckoutOption__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(Checkout instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes buffered output into the StringWriter; the string is read only after
        // that.
        jsonGenerator.close();
        return sw.toString();
    }
}
