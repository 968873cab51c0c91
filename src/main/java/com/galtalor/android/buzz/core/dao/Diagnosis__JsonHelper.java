/*
 * Converts Diagnosis objects to and from JSON with Jackson's streaming parser and generator. The
 * String overloads wrap the stream methods. Parsing creates a parser from the shared app factory
 * and moves it to its first token. parseFromJson then walks the object's fields and hands each one
 * to processSingleField, which sets the matching Diagnosis field. Serializing writes the non-null
 * reference fields and always both booleans, and the isRoot flag decides whether braces are
 * written, so the fields can also go inside an object a caller has already opened.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public final class Diagnosis__JsonHelper {
    /**
     * Expects the parser on the object's START_OBJECT token and leaves it on the matching
     * END_OBJECT. On any other token it skips the value, including a whole array, and returns
     * null.
     */
    public static Diagnosis parseFromJson(JsonParser jsonParser) throws IOException {
        Diagnosis diagnosis = new Diagnosis();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a FIELD_NAME and steps onto its value. skipChildren then steps over any
        // object or array the handler did not consume, such as an unknown field's nested value, so
        // the next nextToken lands on a field name again.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(diagnosis, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return diagnosis;
    }

    /**
     * The parser must already sit on the field's value token. An unknown name returns false and
     * leaves the Diagnosis untouched.
     */
    public static boolean processSingleField(Diagnosis diagnosis, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = true;
        if ("main_message_vars".equals(fieldName)) {
            HashMap<String, String> map;
            // A non-object value, JSON null included, sets the map to null rather than keeping an
            // earlier one. For example, {"a":"x","b":null} gives a map with a→"x" and b→null.
            if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                map = new HashMap<>();
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    String value = null;
                    // Inside the object each loop step lands on a field name, so getText returns
                    // the key.
                    String key = jsonParser.getText();
                    jsonParser.nextToken();
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        map.put(key, null);
                    } else {
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            value = jsonParser.getText();
                        }
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                }
            } else {
                map = null;
            }
            diagnosis.main_message_vars = map;
        } else if ("main_status".equals(fieldName)) {
            String mainStatus = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                mainStatus = jsonParser.getText();
            }
            diagnosis.main_status = mainStatus;
        } else if ("main_message".equals(fieldName)) {
            String mainMessage = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                mainMessage = jsonParser.getText();
            }
            diagnosis.main_message = mainMessage;
        } else if ("device_diagnosis_available".equals(fieldName)) {
            // getValueAsBoolean yields false for JSON null. An absent field leaves the value the
            // Diagnosis constructor set.
            diagnosis.device_diagnosis_available = jsonParser.getValueAsBoolean();
        } else if ("device_diagnosis_expired".equals(fieldName)) {
            diagnosis.device_diagnosis_expired = jsonParser.getValueAsBoolean();
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static Diagnosis parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Diagnosis diagnosis, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        String fieldName;
        if (diagnosis.main_message_vars != null) {
            jsonGenerator.writeFieldName("main_message_vars");
            jsonGenerator.writeStartObject();
            for (Map.Entry<String, String> entry : diagnosis.main_message_vars.entrySet()) {
                jsonGenerator.writeFieldName(entry.getKey().toString());
                // Null map values are written as JSON null, so processSingleField reads the key
                // back with a null value.
                if (entry.getValue() == null) {
                    jsonGenerator.writeNull();
                } else {
                    jsonGenerator.writeString(entry.getValue());
                }
            }
            jsonGenerator.writeEndObject();
        }
        if (diagnosis.main_status != null) {
            fieldName = "main_status";
            jsonGenerator.writeStringField(fieldName, diagnosis.main_status);
        }
        if (diagnosis.main_message != null) {
            fieldName = "main_message";
            jsonGenerator.writeStringField(fieldName, diagnosis.main_message);
        }
        String flagName = "device_diagnosis_available";
        jsonGenerator.writeBooleanField(flagName, diagnosis.device_diagnosis_available);
        flagName = "device_diagnosis_expired";
        jsonGenerator.writeBooleanField(flagName, diagnosis.device_diagnosis_expired);
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Closing the generator flushes its buffered output into the StringWriter, so the text is
     * complete only after close.
     */
    public static String serializeToJson(Diagnosis diagnosis) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, diagnosis, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
