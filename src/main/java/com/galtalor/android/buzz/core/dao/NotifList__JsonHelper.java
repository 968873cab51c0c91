/*
 * Reads and writes NotifList as JSON, where the single key list holds an array of strings. Parsing
 * walks the object's fields and collects the array's values; serialization writes them back,
 * through a caller's generator or into a new string.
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

public final class NotifList__JsonHelper {
    public static NotifList parseFromJson(final JsonParser parser) throws IOException {
        NotifList object = new NotifList();
        // Needs the parser on an object start; other values are skipped and give null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                NotifList__JsonHelper.processSingleField(object, fieldName, parser);
                // Skips unread nested values under unknown keys before the next field name is
                // read.
                parser.skipChildren();
            }
        }
        return object;
    }

    public static boolean processSingleField(final NotifList object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("list".equals(fieldName)) {
            List<String> list = null;
            // A value other than an array, such as null, sets list to null in place of its empty
            // default.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<String>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // JSON nulls are dropped and other scalars kept as text, so ["a", null, 3]
                    // yields ["a", "3"].
                    final String tempItem = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
                    if (tempItem != null) {
                        list.add(tempItem);
                    }
                }
            }
            object.list = list;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static NotifList parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Advances to the first token, which the parser overload checks.
        parser.nextToken();
        return NotifList__JsonHelper.parseFromJson(parser);
    }

    public static void serializeToJson(final JsonGenerator generator, final NotifList object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // A null list writes no key at all, and null entries inside it are skipped.
        if (object.list != null) {
            generator.writeFieldName("list");
            generator.writeStartArray();
            for (final String tempValue : object.list) {
                if (tempValue != null) {
                    generator.writeString(tempValue);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final NotifList object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        NotifList__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes the generator before the writer's text is read.
        generator.close();
        return writer.toString();
    }
}
