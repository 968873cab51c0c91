/*
 * Reads and writes SiteScenarioOutput JSON with Jackson streaming calls. processSingleField maps
 * each key to a field: days as a list of strings, enabled as a Boolean and the rest as strings.
 * Serializing writes back only the non-null fields. The String overloads wrap these methods with
 * JsonFactoryHolder.APP_FACTORY.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class SiteScenarioOutput__JsonHelper {
    /**
     * Returns null after skipping the value when the current token is not START_OBJECT. Within an
     * object, skipChildren passes over nested values under unknown keys.
     */
    public static SiteScenarioOutput parseFromJson(JsonParser jsonParser) throws IOException {
        SiteScenarioOutput instance = new SiteScenarioOutput();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    /**
     * Returns false for any key outside the six it maps. For string fields, a JSON null stores
     * null, and numbers or booleans are stored as their text.
     */
    public static boolean processSingleField(SiteScenarioOutput object, String field, JsonParser jsonParser) throws IOException {
        List<String> dayList = null;
        boolean handled = true;
        // A non-array value sets days to null, replacing the initial empty list. Inside the array,
        // null elements are dropped and scalars are kept as their text, so ["mon", null, 3]
        // becomes ["mon", "3"].
        if ("days".equals(field)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> parsedDays = new ArrayList<>();
                while (true) {
                    JsonToken nextToken = jsonParser.nextToken();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    String _parsedField = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getText();
                    if (_parsedField != null) {
                        parsedDays.add(_parsedField);
                    }
                }
                dayList = parsedDays;
            }
            object.days = dayList;
        } else if ("time".equals(field)) {
            object.time = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("scenario_id".equals(field)) {
            object.scenario_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("enabled".equals(field)) {
            // getValueAsBoolean turns true, a non-zero integer or the string true into true, and
            // anything else into false. So JSON null stores Boolean.FALSE rather than null, and a
            // later write emits "enabled":false.
            object.enabled = Boolean.valueOf(jsonParser.getValueAsBoolean());
        } else if ("status".equals(field)) {
            object.status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("security_level".equals(field)) {
            object.security_level = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else {
            handled = false;
        }
        return handled;
    }

    public static SiteScenarioOutput parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Null fields, including an unset enabled, are omitted. With writeStartAndEnd false, only the
     * fields are written into an object the caller manages.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, SiteScenarioOutput object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.days != null) {
            jsonGenerator.writeFieldName("days");
            jsonGenerator.writeStartArray();
            // Null day entries are skipped, so a list with a null writes a shorter array.
            for (String _item : object.days) {
                if (_item != null) {
                    jsonGenerator.writeString(_item);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.time != null) {
            jsonGenerator.writeStringField("time", object.time);
        }
        if (object.scenario_id != null) {
            jsonGenerator.writeStringField("scenario_id", object.scenario_id);
        }
        if (object.enabled != null) {
            jsonGenerator.writeBooleanField("enabled", object.enabled.booleanValue());
        }
        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }
        if (object.security_level != null) {
            jsonGenerator.writeStringField("security_level", object.security_level);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(SiteScenarioOutput object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        // Closing the generator flushes its buffered output into the writer before the text is
        // read.
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
