/*
 * Converts AxaContact objects to and from JSON with Jackson's streaming API. The String overloads
 * build a parser or generator from JsonFactoryHolder.APP_FACTORY and delegate to the stream
 * overloads. parseFromJson walks the object's keys and hands each value to processSingleField,
 * which fills client_number, emergency_phone or authorized_profiles. Serialization leaves out null
 * fields, so a key missing on input is also missing on output.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class AxaContact__JsonHelper {
    /**
     * Expects the parser to be on the value's first token already. A value that is not an object
     * is skipped whole and null is returned, so ["x"] gives null.
     */
    public static AxaContact parseFromJson(JsonParser jsonParser) throws IOException {
        AxaContact instance = null;
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            instance = new AxaContact();
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // After an unknown key whose value is an object or array, this jumps to the end of
                // that value, so the next nextToken lands on the following key; in every other
                // case it does nothing.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(AxaContact instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("client_number".equals(fieldName)) {
            // JSON null stores null, and a numeric value keeps its text form, so 123 is stored as
            // "123". If a key appears twice, the later value overwrites the earlier one.
            instance.client_number = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("emergency_phone".equals(fieldName)) {
            instance.emergency_phone = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("authorized_profiles".equals(fieldName)) {
            ArrayList<String> fieldValue = null;
            // A value that is not an array leaves the list null. Null entries are dropped, so
            // ["a", null] becomes [a].
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                fieldValue = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String profile = null;
                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        profile = jsonParser.getText();
                    }
                    if (profile != null) {
                        fieldValue.add(profile);
                    }
                }
            }
            instance.authorized_profiles = fieldValue;
            return true;
        } else {
            return false;
        }
    }

    public static AxaContact parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // The stream overload reads the current token instead of fetching one, so the parser is
        // first moved onto it.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Passing false writes only the fields, for a caller that has already opened the enclosing
     * object.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, AxaContact instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (instance.client_number != null) {
            jsonGenerator.writeStringField("client_number", instance.client_number);
        }
        if (instance.emergency_phone != null) {
            jsonGenerator.writeStringField("emergency_phone", instance.emergency_phone);
        }
        if (instance.authorized_profiles != null) {
            jsonGenerator.writeFieldName("authorized_profiles");
            jsonGenerator.writeStartArray();
            for (String element : instance.authorized_profiles) {
                if (element != null) {
                    jsonGenerator.writeString(element);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(AxaContact instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes the generator's buffered output into the StringWriter before it is read.
        jsonGenerator.close();
        return sw.toString();
    }
}
