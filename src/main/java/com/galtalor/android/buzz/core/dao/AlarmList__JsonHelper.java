/*
 * Converts AlarmList to and from JSON with a Jackson streaming parser and generator, handing each
 * array element to Alarm__JsonHelper. Parsing walks the object field by field, fills only the
 * "list" key and skips every other value. Serializing writes "list" only when it is non-null.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AlarmList__JsonHelper {

    public static AlarmList parseFromJson(JsonParser jsonParser)
            throws IOException {
        AlarmList objectInstance = null;
        JsonToken currentToken;
        objectInstance = new AlarmList();
        currentToken = jsonParser.getCurrentToken();
        // The parser must already sit on the object's opening token. Anything else is stepped over
        // (a whole array or object, or a scalar left as is) and null is returned.
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            objectInstance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Moves from the field name onto its value, which processSingleField reads as the
                // current token. The skipChildren after it passes over the whole value of an
                // unknown key, and does nothing once an array has been read up to END_ARRAY.
                jsonParser.nextToken();
                processSingleField(objectInstance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return objectInstance;
    }

    public static boolean processSingleField(AlarmList objectInstance,
            String __fieldName,
            JsonParser jsonParser)
            throws IOException {
        boolean _found = false;

        // A non-array value such as null leaves list null. Elements that are not objects come back
        // null from Alarm__JsonHelper and are dropped, so [{...}, 5, {...}] gives two alarms. The
        // returned flag is not used by parseFromJson.
        if ("list".equals(__fieldName)) {
            objectInstance.list = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<Alarm> _parsed =
                        new java.util.ArrayList<Alarm>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Alarm _item = Alarm__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        _parsed.add(_item);
                    }
                }
                objectInstance.list = _parsed;
            }
            _found = true;
        }
        return _found;
    }

    public static AlarmList parseFromJson(String json) throws IOException {
        JsonParser parser = com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createParser(json);
        // Advances onto the first token because the parser-based overload checks the current token
        // rather than fetching one.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(
            com.fasterxml.jackson.core.JsonGenerator jsonGenerator,
            AlarmList object, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, for a caller that has already
        // opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (Alarm _item : object.list) {
                if (_item != null) {
                    Alarm__JsonHelper.serializeToJson(jsonGenerator, _item,
                                                      true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(AlarmList object) throws IOException {
        java.io.StringWriter stringWriter = new java.io.StringWriter();
        com.fasterxml.jackson.core.JsonGenerator jsonGenerator =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, object, true);
        // Closing flushes buffered output into the StringWriter; reading it before close could
        // return incomplete JSON.
        jsonGenerator.close();
        return stringWriter.toString();
    }

}
