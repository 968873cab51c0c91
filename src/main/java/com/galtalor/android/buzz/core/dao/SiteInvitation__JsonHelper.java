/*
 * Reads and writes SiteInvitation JSON with Jackson streaming calls, mapping only
 * invitation_status and invited_by as strings. The parser-based methods do the work. The String
 * overloads wrap them with a parser or generator from JsonFactoryHolder.APP_FACTORY.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SiteInvitation__JsonHelper {
    /**
     * Returns null when the current token is not START_OBJECT. Otherwise each field name is
     * followed by nextToken so its value is current, and skipChildren passes over objects or
     * arrays under unknown keys.
     */
    public static SiteInvitation parseFromJson(JsonParser jsonParser) throws IOException {
        SiteInvitation instance = new SiteInvitation();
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
     * Returns false for names it does not map. getText also accepts numbers and booleans, so
     * {"invited_by": 5} stores the string 5, while JSON null stores null.
     */
    public static boolean processSingleField(SiteInvitation object, String field, JsonParser jsonParser) throws IOException {
        boolean handled = true;
        if ("invitation_status".equals(field)) {
            object.invitation_status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else if ("invited_by".equals(field)) {
            object.invited_by = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
        } else {
            handled = false;
        }
        return handled;
    }

    public static SiteInvitation parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves onto the first token, which the parser-based overload reads as the current token.
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Null fields are omitted. With writeStartAndEnd false, only the two fields are written into
     * an object the caller has opened.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, SiteInvitation object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.invitation_status != null) {
            jsonGenerator.writeStringField("invitation_status", object.invitation_status);
        }
        if (object.invited_by != null) {
            jsonGenerator.writeStringField("invited_by", object.invited_by);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(SiteInvitation object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
