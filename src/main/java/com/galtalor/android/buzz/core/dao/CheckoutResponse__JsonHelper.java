/*
 * Converts CheckoutResponse, which holds a location and a status string, to and from JSON with
 * Jackson's streaming API. parseFromJson walks the object's keys and processSingleField stores
 * location or status as text, ignoring other keys. serializeToJson writes each non-null field, and
 * the String overloads wrap a parser or generator from JsonFactoryHolder.APP_FACTORY around these.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CheckoutResponse__JsonHelper {
    public static CheckoutResponse parseFromJson(JsonParser jsonParser) throws IOException {
        CheckoutResponse instance = null;
        // Returns null when the first token is not an object, after skipping an array whole.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new CheckoutResponse();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Puts the parser on the value so processSingleField can read it directly.
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // Needed for ignored keys that hold an object or array. Without it, the loop would
                // treat the nested keys as keys of this object and stop at the nested closing
                // brace.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(CheckoutResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Each call takes only one branch, so text starts null for whichever field is read.
        String text = null;
        if ("location".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            instance.location = text;
            return true;
        } else if (!"status".equals(fieldName)) {
            return false;
        } else {
            // Status is kept as given, so a value outside the CHECKOUT_STATUS_ constants is stored
            // unchanged.
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                text = jsonParser.getText();
            }
            instance.status = text;
            return true;
        }
    }

    public static CheckoutResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * With writeStartAndEnd false the caller supplies the braces, so these fields can be merged
     * into a larger object.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CheckoutResponse instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (instance.location != null) {
            jsonGenerator.writeStringField("location", instance.location);
        }
        if (instance.status != null) {
            jsonGenerator.writeStringField("status", instance.status);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CheckoutResponse instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return sw.toString();
    }
}
