/*
 * Reads and writes Geofence JSON field by field with Jackson's streaming calls.
 * parseFromJson(String) opens a parser from the shared app factory and moves it to the first
 * token. parseFromJson(JsonParser) then walks the object, and processSingleField sets one numeric
 * or boolean field per name. Serialization always writes all six annotated fields, since none can
 * be null, and isRoot chooses whether to wrap them in braces.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class Geofence__JsonHelper {
    public static Geofence parseFromJson(JsonParser jsonParser) throws IOException {
        Geofence geofence = new Geofence();
        // When the current token is not START_OBJECT, the value is skipped, nested array included,
        // and null is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // skipChildren after each field steps over an unconsumed object or array value, so the
        // loop stays on field names.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(geofence, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return geofence;
    }

    /**
     * An unknown name returns false and changes nothing. Through Jackson's getValueAs coercion,
     * JSON null yields false for the booleans and 0 for the numbers.
     */
    public static boolean processSingleField(Geofence geofence, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = true;
        if ("use_fob_monitoring".equals(fieldName)) {
            geofence.use_fob_monitoring = jsonParser.getValueAsBoolean();
        } else if ("latitude".equals(fieldName)) {
            geofence.latitude = jsonParser.getValueAsDouble();
        } else if ("trigger_enter".equals(fieldName)) {
            geofence.trigger_enter = jsonParser.getValueAsBoolean();
        } else if ("trigger_exit".equals(fieldName)) {
            geofence.trigger_exit = jsonParser.getValueAsBoolean();
        } else if ("radius".equals(fieldName)) {
            // getValueAsInt truncates a fractional radius, so 75.9 becomes 75.
            geofence.radius = jsonParser.getValueAsInt();
        } else if ("longitude".equals(fieldName)) {
            geofence.longitude = jsonParser.getValueAsDouble();
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static Geofence parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * With isRoot false, the caller must already have opened an object and must close it
     * afterwards.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Geofence geofence, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        String fieldName = "use_fob_monitoring";
        jsonGenerator.writeBooleanField(fieldName, geofence.use_fob_monitoring);
        jsonGenerator.writeNumberField("latitude", geofence.latitude);
        String flagName = "trigger_enter";
        jsonGenerator.writeBooleanField(flagName, geofence.trigger_enter);
        flagName = "trigger_exit";
        jsonGenerator.writeBooleanField(flagName, geofence.trigger_exit);
        jsonGenerator.writeNumberField("radius", geofence.radius);
        jsonGenerator.writeNumberField("longitude", geofence.longitude);
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(Geofence geofence) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, geofence, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
