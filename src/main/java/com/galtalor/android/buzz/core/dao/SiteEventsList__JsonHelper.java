/*
 * Parses and writes SiteEventsList JSON, whose only mapped field is the items array of events.
 * Each element is parsed and written by SiteEvent__JsonHelper, so this class handles only the
 * outer object and the array. The String overloads route through JsonFactoryHolder.APP_FACTORY.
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

public final class SiteEventsList__JsonHelper {
    /**
     * Skips the value and returns null when the current token is not START_OBJECT. Otherwise
     * unknown keys are read past and ignored.
     */
    public static SiteEventsList parseFromJson(JsonParser jsonParser) throws IOException {
        SiteEventsList instance = new SiteEventsList();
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
     * Only items is recognised. A non-array value such as null sets events to null, replacing the
     * constructor's empty list, while an absent key keeps that empty list. So {"items":null} gives
     * null events, but {} gives an empty list.
     */
    public static boolean processSingleField(SiteEventsList object, String field, JsonParser jsonParser) throws IOException {
        boolean handled = true;
        if ("items".equals(field)) {
            List<SiteEvent> eventList = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SiteEvent> parsedEvents = new ArrayList<>();
                while (true) {
                    JsonToken nextToken = jsonParser.nextToken();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    // This helper returns null for any element that is not an object, such as a
                    // bare string or null, and those elements are left out.
                    SiteEvent _parsedField = SiteEvent__JsonHelper.parseFromJson(jsonParser);
                    if (_parsedField != null) {
                        parsedEvents.add(_parsedField);
                    }
                }
                eventList = parsedEvents;
            }
            object.events = eventList;
        } else {
            handled = false;
        }
        return handled;
    }

    public static SiteEventsList parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves onto the first token, which the parser-based overload reads as its starting point.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, SiteEventsList object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the items key entirely, while an empty list writes an empty array.
        if (object.events != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (SiteEvent _item : object.events) {
                if (_item != null) {
                    SiteEvent__JsonHelper.serializeToJson(jsonGenerator, _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(SiteEventsList object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
