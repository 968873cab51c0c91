/*
 * Converts NotificationMedia to and from JSON, handling all five fields as strings. parseFromJson
 * loops over the object's keys and lets processSingleField assign the matching field, and
 * serializeToJson writes every non-null field in declaration order; the string overloads supply a
 * parser or a StringWriter-backed generator from the shared app factory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class NotificationMedia__JsonHelper {
    public static NotificationMedia parseFromJson(final JsonParser parser) throws IOException {
        NotificationMedia object = new NotificationMedia();
        // The parser has to be on the value already; a non-object is skipped and null comes back.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            object = null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                final String fieldName = parser.getCurrentName();
                // Moves off the field name so processSingleField reads the value token.
                parser.nextToken();
                NotificationMedia__JsonHelper.processSingleField(object, fieldName, parser);
                // Consumes any nested object or array that was not read, keeping the loop aligned
                // on field names.
                parser.skipChildren();
            }
        }
        return object;
    }

    public static boolean processSingleField(final NotificationMedia object, final String fieldName, final JsonParser parser) throws IOException {
        boolean parsed = true;
        if ("video_url".equals(fieldName)) {
            // Every field follows this rule: JSON null stays null, and any other scalar is stored
            // as its text, e.g. true becomes "true".
            object.video_url = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("camera_label".equals(fieldName)) {
            object.camera_label = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("camera_id".equals(fieldName)) {
            object.camera_id = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("timeline_event_id".equals(fieldName)) {
            object.timeline_event_id = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else if ("snapshot_url".equals(fieldName)) {
            object.snapshot_url = (parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getText() : null);
        } else {
            // Unmatched keys leave the object alone and return false.
            parsed = false;
        }
        return parsed;
    }

    public static NotificationMedia parseFromJson(final String parserText) throws IOException {
        final JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(parserText);
        // Moves onto the first token, which the parser overload inspects.
        parser.nextToken();
        return NotificationMedia__JsonHelper.parseFromJson(parser);
    }

    /**
     * With false the braces are left to the caller, who can then mix these fields into its own
     * object.
     */
    public static void serializeToJson(final JsonGenerator generator, final NotificationMedia object, final boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // Null fields are left out, so parsing the output leaves them null again.
        if (object.video_url != null) {
            generator.writeStringField("video_url", object.video_url);
        }
        if (object.camera_label != null) {
            generator.writeStringField("camera_label", object.camera_label);
        }
        if (object.camera_id != null) {
            generator.writeStringField("camera_id", object.camera_id);
        }
        if (object.timeline_event_id != null) {
            generator.writeStringField("timeline_event_id", object.timeline_event_id);
        }
        if (object.snapshot_url != null) {
            generator.writeStringField("snapshot_url", object.snapshot_url);
        }
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }

    public static String serializeToJson(final NotificationMedia object) throws IOException {
        final StringWriter writer = new StringWriter();
        final JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        NotificationMedia__JsonHelper.serializeToJson(generator, object, true);
        // Closing flushes buffered output into the writer before toString.
        generator.close();
        return writer.toString();
    }
}
