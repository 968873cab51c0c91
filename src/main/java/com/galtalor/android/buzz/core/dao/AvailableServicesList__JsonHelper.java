/*
 * Reads and writes AvailableServicesList as JSON with a Jackson streaming parser and generator. It
 * maps the JSON key "items" onto the services field and hands each element to
 * AvailableService__JsonHelper. Parsing skips values of keys it does not know, and serializing
 * omits null fields.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AvailableServicesList__JsonHelper {

    public static AvailableServicesList parseFromJson(JsonParser jsonParser)
            throws IOException {
        AvailableServicesList objectInstance = null;
        JsonToken currentToken;
        objectInstance = new AvailableServicesList();
        currentToken = jsonParser.getCurrentToken();
        // Non-object input is skipped and yields null rather than an empty list object.
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            objectInstance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Steps onto the value for processSingleField. The skipChildren after it consumes
                // an unknown key's nested value so the loop stays on field boundaries.
                jsonParser.nextToken();
                processSingleField(objectInstance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return objectInstance;
    }

    public static boolean processSingleField(AvailableServicesList objectInstance,
            String __fieldName,
            JsonParser jsonParser)
            throws IOException {
        boolean _found = false;

        if ("items".equals(__fieldName)) {
            // Clears the field's initial empty list first. A null or non-array "items" value
            // therefore leaves services null, which getServices covers, while a missing key keeps
            // the empty list. Elements that fail to parse as objects are dropped.
            objectInstance.services = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<AvailableService> _parsed =
                        new java.util.ArrayList<AvailableService>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    AvailableService _item =
                            AvailableService__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        _parsed.add(_item);
                    }
                }
                objectInstance.services = _parsed;
            }
            _found = true;
        } else if ("default_code".equals(__fieldName)) {
            // JSON null becomes null; any other token is stored as its text.
            objectInstance.default_code = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                           ? jsonParser.getText()
                                           : null);
            _found = true;
        }
        return _found;
    }

    public static AvailableServicesList parseFromJson(String json)
            throws IOException {
        JsonParser parser =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createParser(json);
        // Moves onto the first token, since the parser-based overload checks the current token
        // without advancing.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(com.fasterxml.jackson.core.JsonGenerator jsonGenerator,
            AvailableServicesList object, boolean writeStartAndEnd)
            throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Written under the key "items", matching what the parser reads, so the Java field name
        // never appears in the JSON. Null services are skipped.
        if (object.services != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (AvailableService _item : object.services) {
                if (_item != null) {
                    AvailableService__JsonHelper.serializeToJson(jsonGenerator,
                                                                 _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.default_code != null) {
            jsonGenerator.writeStringField("default_code", object.default_code);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(AvailableServicesList object)
            throws IOException {
        java.io.StringWriter stringWriter = new java.io.StringWriter();
        com.fasterxml.jackson.core.JsonGenerator jsonGenerator =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, object, true);
        // Closing flushes the generator so the StringWriter holds the complete JSON.
        jsonGenerator.close();
        return stringWriter.toString();
    }

}
