/*
 * Parses and writes SiteScenarioList JSON, whose one mapped key items holds an array of scenario
 * outputs. SiteScenarioOutput__JsonHelper reads and writes each element, leaving only the outer
 * object and array to this class. Both String overloads go through JsonFactoryHolder.APP_FACTORY.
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

public final class SiteScenarioList__JsonHelper {
    /**
     * Returns null after skipping the value when the current token is not START_OBJECT. Inside an
     * object, keys other than items are passed over.
     */
    public static SiteScenarioList parseFromJson(JsonParser jsonParser) throws IOException {
        SiteScenarioList instance = new SiteScenarioList();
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
     * When items is present but not an array, items is set to null, overwriting the initial empty
     * list. When it is absent, the empty list stays. So {"items":1} gives null and {} gives an
     * empty list.
     */
    public static boolean processSingleField(SiteScenarioList object, String field, JsonParser jsonParser) throws IOException {
        boolean handled = true;
        if ("items".equals(field)) {
            List<SiteScenarioOutput> outputList = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SiteScenarioOutput> parsedOutputs = new ArrayList<>();
                while (true) {
                    JsonToken nextToken = jsonParser.nextToken();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    // The element helper returns null for anything that is not an object, such as
                    // a string or null, and those entries are dropped.
                    SiteScenarioOutput _parsedField = SiteScenarioOutput__JsonHelper.parseFromJson(jsonParser);
                    if (_parsedField != null) {
                        parsedOutputs.add(_parsedField);
                    }
                }
                outputList = parsedOutputs;
            }
            object.items = outputList;
        } else {
            handled = false;
        }
        return handled;
    }

    public static SiteScenarioList parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // A new parser has no current token, so it is advanced once before the parser-based
        // overload reads it.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, SiteScenarioList object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the items key entirely, while an empty list writes an empty array.
        if (object.items != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (SiteScenarioOutput _item : object.items) {
                if (_item != null) {
                    SiteScenarioOutput__JsonHelper.serializeToJson(jsonGenerator, _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(SiteScenarioList object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
