/*
 * Converts CurrentServiceCVRStatus to and from JSON. Parsing walks the object's keys through
 * processSingleField, which reads the booleans, the span and the linked code directly and passes
 * each camera entry to CurrentServiceCameraStatus__JsonHelper; serialising writes the same keys
 * back, with the camera list as an array of objects. The JsonParser overloads expect the parser on
 * the object's first token, which the String overloads set with one nextToken call.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class CurrentServiceCVRStatus__JsonHelper {
    public static CurrentServiceCVRStatus parseFromJson(JsonParser jP) throws IOException {
        CurrentServiceCVRStatus instance = new CurrentServiceCVRStatus();
        // A non-object value is skipped and gives null.
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                // Skips values left unread, such as an unknown key's object; after the cameras
                // array the parser is on END_ARRAY and nothing is skipped.
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CurrentServiceCVRStatus currentServiceCVRStatus, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        if ("displayed".equals(fieldName)) {
            // getValueAsBoolean turns JSON true into true and JSON false or null into false; a
            // missing key leaves the field's default false.
            currentServiceCVRStatus.displayed = jP.getValueAsBoolean();
        } else if ("linked_code".equals(fieldName)) {
            currentServiceCVRStatus.linked_code = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("cameras".equals(fieldName)) {
            ArrayList cameras;
            // A non-array value such as null sets cameras to null, replacing the empty list the
            // field starts with.
            if (jP.getCurrentToken() != JsonToken.START_ARRAY) {
                cameras = null;
            } else {
                cameras = new ArrayList();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    CurrentServiceCameraStatus camera = CurrentServiceCameraStatus__JsonHelper.parseFromJson(jP);
                    // Entries the camera helper returns null for are left out of the list.
                    if (camera != null) {
                        cameras.add(camera);
                    }
                }
            }
            currentServiceCVRStatus.cameras = cameras;
        } else if ("cvr_span".equals(fieldName)) {
            // getValueAsInt also accepts a numeric string, so "30" stores 30, and gives 0 for
            // null.
            currentServiceCVRStatus.cvr_span = jP.getValueAsInt();
        } else if ("available".equals(fieldName)) {
            currentServiceCVRStatus.available = jP.getValueAsBoolean();
        } else if ("warning".equals(fieldName)) {
            currentServiceCVRStatus.warning = jP.getValueAsBoolean();
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static CurrentServiceCVRStatus parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, CurrentServiceCVRStatus object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        // The four primitive fields are always written, even at their default false or 0, unlike
        // linked_code and cameras, which are omitted when null.
        jsonGenerator.writeBooleanField("displayed", object.displayed);
        if (object.linked_code != null) {
            jsonGenerator.writeStringField("linked_code", object.linked_code);
        }
        // A freshly built object writes "cameras":[], but one parsed from "cameras":null omits the
        // key.
        if (object.cameras != null) {
            jsonGenerator.writeFieldName("cameras");
            jsonGenerator.writeStartArray();
            for (CurrentServiceCameraStatus element : object.cameras) {
                if (element != null) {
                    CurrentServiceCameraStatus__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("cvr_span", object.cvr_span);
        jsonGenerator.writeBooleanField("available", object.available);
        jsonGenerator.writeBooleanField("warning", object.warning);
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CurrentServiceCVRStatus currentServiceCVRStatus) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, currentServiceCVRStatus, true);
        // Close flushes buffered output into the StringWriter before it is read.
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
