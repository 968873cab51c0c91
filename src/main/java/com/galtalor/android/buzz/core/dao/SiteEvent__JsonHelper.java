/*
 * Converts SiteEvent objects to and from JSON with Jackson's streaming parser and generator, one
 * field at a time. Parsing walks one object's fields and hands each to processSingleField, which
 * passes nested origin and photo values to their own helpers. Serializing writes only non-null
 * fields and uses the same helpers for nested values. The String overloads wrap the streaming
 * methods with JsonFactoryHolder.APP_FACTORY.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class SiteEvent__JsonHelper {
    /**
     * The parser must already sit on the value's first token. If that token is not START_OBJECT,
     * the value is skipped and null is returned, so a JSON null or an array gives null rather than
     * an empty SiteEvent.
     */
    public static SiteEvent parseFromJson(JsonParser jsonParser) throws IOException {
        SiteEvent instance = new SiteEvent();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            // Each pass reads a FIELD_NAME and then advances onto its value, so processSingleField
            // sees the value as the current token. The returned handled flag is ignored, so
            // unknown keys are dropped.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                // For an unknown field whose value is an object or array, this moves to the
                // matching end token, so the next nextToken lands on the following field name. For
                // a scalar it does nothing.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    public static boolean processSingleField(SiteEvent object, String field, JsonParser jsonParser) throws IOException {
        ArrayList<SiteEventPhoto> photoList = null;
        boolean handled = true;
        if ("occurred_at".equals(field)) {
            object.occurred_at = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("origin".equals(field)) {
            object.origin = SiteEventOrigin__JsonHelper.parseFromJson(jsonParser);
        } else if ("message_type".equals(field)) {
            object.message_type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("medium".equals(field)) {
            object.medium = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("message_key".equals(field)) {
            object.message_key = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("photos".equals(field)) {
            // Any value that is not an array, JSON null included, leaves photoList null and clears
            // object.photos. Elements for which the photo helper returns null are dropped, so the
            // list can be shorter than the JSON array.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SiteEventPhoto> parsedPhotos = new ArrayList<>();
                while (true) {
                    JsonToken nextToken = jsonParser.nextToken();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    SiteEventPhoto _parsedField = SiteEventPhoto__JsonHelper.parseFromJson(jsonParser);
                    if (_parsedField != null) {
                        parsedPhotos.add(_parsedField);
                    }
                }
                photoList = parsedPhotos;
            }
            object.photos = photoList;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Moves onto the first token before delegating, because the parser-based overload reads the
     * current token and a new parser has none yet.
     */
    public static SiteEvent parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Null fields are omitted rather than written as JSON null. With writeStartAndEnd false, only
     * the fields are emitted, into an object the caller opens and closes.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, SiteEvent object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.occurred_at != null) {
            jsonGenerator.writeStringField("occurred_at", object.occurred_at);
        }
        if (object.origin != null) {
            jsonGenerator.writeFieldName("origin");
            SiteEventOrigin__JsonHelper.serializeToJson(jsonGenerator, object.origin, true);
        }
        if (object.message_type != null) {
            jsonGenerator.writeStringField("message_type", object.message_type);
        }
        if (object.medium != null) {
            jsonGenerator.writeStringField("medium", object.medium);
        }
        if (object.message_key != null) {
            jsonGenerator.writeStringField("message_key", object.message_key);
        }
        if (object.photos != null) {
            jsonGenerator.writeFieldName("photos");
            jsonGenerator.writeStartArray();
            // Null entries are skipped, so a three-item list with one null writes a two-element
            // array.
            for (SiteEventPhoto _item : object.photos) {
                if (_item != null) {
                    SiteEventPhoto__JsonHelper.serializeToJson(jsonGenerator, _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Closing the generator flushes its buffered output into the writer before the text is read.
     */
    public static String serializeToJson(SiteEvent object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
