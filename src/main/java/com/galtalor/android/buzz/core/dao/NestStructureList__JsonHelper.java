/*
 * Reads and writes NestStructureList as JSON: parsing walks the wrapper object and builds its
 * structures list by calling NestStructure__JsonHelper on each array element, and serialization
 * writes each non-null element back through the same helper.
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

public final class NestStructureList__JsonHelper {
    public static NestStructureList parseFromJson(final JsonParser parser) throws IOException {
        NestStructureList object = new NestStructureList();
        // Anything other than an object start, including a top-level array, is skipped and gives
        // null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                NestStructureList__JsonHelper.processSingleField(object, fieldName, parser);
                // Leaves the parser on the value's last token, skipping objects or arrays under
                // keys that processSingleField does not know.
                parser.skipChildren();
            }
        }
        return object;
    }

    public static boolean processSingleField(final NestStructureList object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("structures".equals(fieldName)) {
            // A non-array value such as null leaves the list null, replacing the empty default
            // list.
            List<NestStructure> list = null;
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<NestStructure>();
                // Each element is parsed from its own first token; the loop stops at the array's
                // closing token.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    final NestStructure tempItem = NestStructure__JsonHelper.parseFromJson(parser);
                    // Elements that are not objects come back null and are dropped, so [{...}, 5]
                    // yields a one-item list.
                    if (tempItem != null) {
                        list.add(tempItem);
                    }
                }
            }
            object.structures = list;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static NestStructureList parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Advances to the first token, which the parser overload expects to be current.
        parser.nextToken();
        return NestStructureList__JsonHelper.parseFromJson(parser);
    }

    public static void serializeToJson(final JsonGenerator generator, final NestStructureList object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // A null list omits the key entirely; an empty one writes "structures":[].
        if (object.structures != null) {
            generator.writeFieldName("structures");
            generator.writeStartArray();
            for (final NestStructure tempValue : object.structures) {
                if (tempValue != null) {
                    // Passing true makes each element write its own braces.
                    NestStructure__JsonHelper.serializeToJson(generator, tempValue, true);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final NestStructureList object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        NestStructureList__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes the generator into the writer before its text is read.
        generator.close();
        return writer.toString();
    }
}
