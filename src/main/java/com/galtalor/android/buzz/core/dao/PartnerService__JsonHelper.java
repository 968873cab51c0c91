/*
 * Converts PartnerService to and from JSON, where each of the keys cops, sotel and axa holds a
 * nested object handled by its own helper class. Parsing dispatches each key to that helper, and
 * serialization writes each present service under its key.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class PartnerService__JsonHelper {
    public static PartnerService parseFromJson(final JsonParser parser) throws IOException {
        PartnerService object = new PartnerService();
        // A non-object value is skipped whole and yields null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                PartnerService__JsonHelper.processSingleField(object, fieldName, parser);
                // Skips nested values that no branch consumed, such as an object under an unknown
                // key.
                parser.skipChildren();
            }
        }
        return object;
    }

    public static boolean processSingleField(final PartnerService object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("cops".equals(fieldName)) {
            // The nested helper gets the parser on the value's first token, and its result
            // replaces the field.
            object.cops = CopsService__JsonHelper.parseFromJson(parser);
        } else if ("sotel".equals(fieldName)) {
            object.sotel = SotelService__JsonHelper.parseFromJson(parser);
        } else if ("axa".equals(fieldName)) {
            object.axa = AxaService__JsonHelper.parseFromJson(parser);
        } else {
            // Other keys return false and are ignored.
            parsed = false;
        }
        return parsed;
    }

    public static PartnerService parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Advances to the first token so the overload above sees the object start.
        parser.nextToken();
        return PartnerService__JsonHelper.parseFromJson(parser);
    }

    public static void serializeToJson(final JsonGenerator generator, final PartnerService object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // A null service writes nothing, not even its key, so parsing the output leaves it null.
        if (object.cops != null) {
            generator.writeFieldName("cops");
            // The field name comes first, and the helper, told true, wraps the nested fields in
            // their own braces.
            CopsService__JsonHelper.serializeToJson(generator, object.cops, true);
        }
        if (object.sotel != null) {
            generator.writeFieldName("sotel");
            SotelService__JsonHelper.serializeToJson(generator, object.sotel, true);
        }
        if (object.axa != null) {
            generator.writeFieldName("axa");
            AxaService__JsonHelper.serializeToJson(generator, object.axa, true);
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final PartnerService object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        PartnerService__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes the generator into the writer before its text is read.
        generator.close();
        return writer.toString();
    }
}
