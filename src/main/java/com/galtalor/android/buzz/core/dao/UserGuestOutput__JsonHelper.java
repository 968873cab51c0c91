/*
 * Converts UserGuestOutput to and from JSON with Jackson's streaming API. The String overloads
 * create a parser or generator from the shared app factory and delegate to the stream overloads.
 * Parsing feeds each key of one object to processSingleField, which stores scalars as text and
 * builds the profiles list element by element through Profile__JsonHelper; serializing writes the
 * same keys back and omits null ones.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class UserGuestOutput__JsonHelper {
    public static UserGuestOutput parseFromJson(JsonParser jp) throws IOException {
        UserGuestOutput instance = new UserGuestOutput();

        // Non-object input returns null after skipChildren steps past a whole array, keeping the
        // caller's parser positioned.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();

            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();

            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            processSingleField(instance, fieldName, jp);

            // Acts only when the parser is still on a START_OBJECT or START_ARRAY, a value the
            // field code left unread such as an unknown key; without it the loop would read that
            // value's inner keys as this object's own.
            jp.skipChildren();
        }

        return instance;
    }

    /**
     * The parser must already be on the value token. Returns whether the key was recognized;
     * parseFromJson discards this, so unknown keys are skipped silently.
     */
    public static boolean processSingleField(UserGuestOutput instance, String fieldName, JsonParser jp) throws IOException {
        boolean parsed = false;

        if ("firstname".equals(fieldName)) {
            // A JSON null clears the field; numbers and booleans are kept as their text, so true
            // becomes "true".
            instance.firstname = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("photo_id".equals(fieldName)) {
            instance.photo_id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("user_id".equals(fieldName)) {
            instance.user_id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("site_id".equals(fieldName)) {
            instance.site_id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("profiles".equals(fieldName)) {
            ArrayList<Profile> profileList = null;
            // Any non-array value, including null, leaves profiles null. Each nextToken moves onto
            // the next element, so the element helper must end on that element's last token.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                profileList = new ArrayList<Profile>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    Profile _item;
                    _item = Profile__JsonHelper.parseFromJson(jp);

                    // Elements the helper returns null for are dropped, so the list can be shorter
                    // than the array.
                    if (_item != null) {
                        profileList.add(_item);
                    }
                }
            }

            instance.profiles = profileList;
            parsed = true;
        } else if ("display_name".equals(fieldName)) {
            instance.display_name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("lastname".equals(fieldName)) {
            instance.lastname = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        }

        return parsed;
    }

    public static UserGuestOutput parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);

        // Primes the parser onto the first token, which the stream overload expects to be the
        // opening brace.
        jp.nextToken();

        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jgen, UserGuestOutput instance, boolean writeWrapperObject) throws IOException {
        // Passing false writes bare key/value pairs for a caller that has already opened the
        // enclosing object.
        if (writeWrapperObject) {
            jgen.writeStartObject();
        }

        if (instance.firstname != null) {
            jgen.writeStringField("firstname", instance.firstname);
        }

        if (instance.photo_id != null) {
            jgen.writeStringField("photo_id", instance.photo_id);
        }

        if (instance.user_id != null) {
            jgen.writeStringField("user_id", instance.user_id);
        }

        if (instance.site_id != null) {
            jgen.writeStringField("site_id", instance.site_id);
        }

        // A null list omits the key, an empty one writes "profiles":[], and null elements are
        // skipped, so null entries do not survive a round trip.
        if (null != instance.profiles) {
            jgen.writeFieldName("profiles");

            jgen.writeStartArray();

            for (Profile _item : instance.profiles) {
                if (_item != null) {
                    Profile__JsonHelper.serializeToJson(jgen, _item, true);
                }
            }

            jgen.writeEndArray();
        }

        if (instance.display_name != null) {
            jgen.writeStringField("display_name", instance.display_name);
        }

        if (instance.lastname != null) {
            jgen.writeStringField("lastname", instance.lastname);
        }

        if (writeWrapperObject) {
            jgen.writeEndObject();
        }
    }

    public static String serializeToJson(UserGuestOutput instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, instance, true);

        // Closing flushes buffered output into the StringWriter before toString reads it.
        jsonGenerator.close();

        return stringWriter.toString();
    }
}
