/*
 * Reads and writes NestInfo as JSON with Jackson's streaming parser and generator: parseFromJson
 * walks one object's fields and passes each name and value to processSingleField, while
 * serializeToJson writes the same keys back, either into a caller's generator or into a new
 * string.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class NestInfo__JsonHelper {
    public static NestInfo parseFromJson(final JsonParser parser) throws IOException {
        NestInfo object = new NestInfo();
        // The parser must already sit on the value; a non-object value is skipped whole and null
        // is returned instead of an object.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                NestInfo__JsonHelper.processSingleField(object, fieldName, parser);
                // Skips an object or array left unread, e.g. under an unknown key, so the next
                // nextToken reaches the following field name.
                parser.skipChildren();
            }
        }
        return object;
    }

    /**
     * Unknown keys return false and leave the object unchanged; parseFromJson ignores the result.
     */
    public static boolean processSingleField(final NestInfo object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("report_into_stream".equals(fieldName)) {
            // getValueAsBoolean falls back to false for values it cannot convert, such as JSON
            // null.
            object.report_into_stream = parser.getValueAsBoolean();
        } else if ("enable_siren_notification".equals(fieldName)) {
            object.enable_siren_notification = parser.getValueAsBoolean();
        } else if ("allow_home".equals(fieldName)) {
            object.allow_home = parser.getValueAsBoolean();
        } else if ("nest_structure_id".equals(fieldName)) {
            // JSON null gives null; any other scalar keeps its text, so 42 becomes "42".
            object.nest_structure_id = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("allow_away".equals(fieldName)) {
            object.allow_away = parser.getValueAsBoolean();
        } else if ("status".equals(fieldName)) {
            object.status = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static NestInfo parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Moves onto the first token, since the overload above checks the current token for an
        // object start.
        parser.nextToken();
        return NestInfo__JsonHelper.parseFromJson(parser);
    }

    /**
     * Passing false writes only the fields, for a caller that has already opened the enclosing
     * object.
     */
    public static void serializeToJson(final JsonGenerator generator, final NestInfo object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        generator.writeBooleanField("report_into_stream", object.report_into_stream);
        generator.writeBooleanField("enable_siren_notification", object.enable_siren_notification);
        generator.writeBooleanField("allow_home", object.allow_home);
        // Null strings are left out while booleans are always written, so a round trip keeps the
        // strings null.
        if (object.nest_structure_id != null) {
            generator.writeStringField("nest_structure_id", object.nest_structure_id);
        }
        generator.writeBooleanField("allow_away", object.allow_away);
        if (object.status != null) {
            generator.writeStringField("status", object.status);
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final NestInfo object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        NestInfo__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes buffered output into the writer before its text is read.
        generator.close();
        return writer.toString();
    }
}
