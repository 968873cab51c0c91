/*
 * Converts NestStructure to and from JSON, parsing its protects and thermostats arrays element by
 * element through NestDevice__JsonHelper and its two strings directly. serializeToJson writes the
 * fields in declaration order, both lists first, and omits any null field; the string overloads
 * wrap the streaming versions with a parser or a StringWriter from the shared app factory.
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

public final class NestStructure__JsonHelper {
    public static NestStructure parseFromJson(final JsonParser parser) throws IOException {
        NestStructure object = new NestStructure();
        // Returns null after skipping the value when the parser is not on an object start;
        // NestStructureList__JsonHelper drops such nulls.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                // Steps from the field name onto its value before dispatch.
                parser.nextToken();
                NestStructure__JsonHelper.processSingleField(object, fieldName, parser);
                // Skips whatever nested value stayed unread, so object or array values under
                // unknown keys do not derail the field loop.
                parser.skipChildren();
            }
        }
        return object;
    }

    public static boolean processSingleField(final NestStructure object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("protects".equals(fieldName)) {
            // If protects is not an array, e.g. JSON null, the field becomes null rather than
            // keeping its empty default.
            List<NestDevice> list = null;
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<NestDevice>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is handed over on its first token; ones that parse to null are
                    // left out.
                    final NestDevice tempItem = NestDevice__JsonHelper.parseFromJson(parser);
                    if (tempItem != null) {
                        list.add(tempItem);
                    }
                }
            }
            object.protects = list;
        } else if ("thermostats".equals(fieldName)) {
            // Same handling as protects: a non-array gives null and elements that parse to null
            // are dropped.
            List<NestDevice> list = null;
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<NestDevice>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    final NestDevice tempItem = NestDevice__JsonHelper.parseFromJson(parser);
                    if (tempItem != null) {
                        list.add(tempItem);
                    }
                }
            }
            object.thermostats = list;
        } else if ("structure_name".equals(fieldName)) {
            // Non-null scalars are stored as text, so a numeric id 7 becomes "7".
            object.structure_name = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("structure_id".equals(fieldName)) {
            object.structure_id = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else {
            // Unknown keys report false and change nothing.
            parsed = false;
        }
        return parsed;
    }

    public static NestStructure parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Moves to the first token so the parser overload sees the object start.
        parser.nextToken();
        return NestStructure__JsonHelper.parseFromJson(parser);
    }

    public static void serializeToJson(final JsonGenerator generator, final NestStructure object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // A null list omits its key; an empty one still writes an empty array, and null elements
        // are skipped.
        if (object.protects != null) {
            generator.writeFieldName("protects");
            generator.writeStartArray();
            for (final NestDevice tempValue : object.protects) {
                if (tempValue != null) {
                    NestDevice__JsonHelper.serializeToJson(generator, tempValue, true);
                }
            }
            generator.writeEndArray();
        }
        if (object.thermostats != null) {
            generator.writeFieldName("thermostats");
            generator.writeStartArray();
            for (final NestDevice tempValue : object.thermostats) {
                if (tempValue != null) {
                    NestDevice__JsonHelper.serializeToJson(generator, tempValue, true);
                }
            }
            generator.writeEndArray();
        }
        if (object.structure_name != null) {
            generator.writeStringField("structure_name", object.structure_name);
        }
        if (object.structure_id != null) {
            generator.writeStringField("structure_id", object.structure_id);
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final NestStructure object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        NestStructure__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes the buffered output before the writer's text is taken.
        generator.close();
        return writer.toString();
    }
}
