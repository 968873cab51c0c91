/*
 * Converts UserSite to and from JSON with Jackson's streaming API. The String overloads create a
 * parser or generator from the shared app factory and delegate to the stream overloads. Parsing
 * walks one object, passing each key to processSingleField, which stores strings as text, reads
 * activated as a boolean and builds profiles through Profile__JsonHelper; serializing writes those
 * keys back in the same order, dropping null strings and lists.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class UserSite__JsonHelper {
    public static UserSite parseFromJson(JsonParser jp) throws IOException {
        UserSite instance = new UserSite();

        // Returns null for anything but an object, so UserSiteList__JsonHelper drops such array
        // entries; skipChildren first steps past a whole array value so the caller stays
        // positioned.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();

            return null;
        }

        // One pass per key until this object's closing brace; the parser is moved to the value
        // before processSingleField runs.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();

            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            processSingleField(instance, fieldName, jp);

            // Jumps over an object or array that the field code left unread, such as an unknown
            // key with a nested object, so its inner keys are not read as this object's.
            jp.skipChildren();
        }

        return instance;
    }

    /**
     * Requires the parser to be on the value. Returns false for unknown keys, which parseFromJson
     * ignores.
     */
    public static boolean processSingleField(UserSite instance, String fieldName, JsonParser jp) throws IOException {
        boolean parsed = false;

        if ("firstname".equals(fieldName)) {
            // A JSON null clears a string field; a number or boolean value is kept as text, so 1
            // becomes "1".
            instance.firstname = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("gender".equals(fieldName)) {
            instance.gender = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("photo_id".equals(fieldName)) {
            instance.photo_id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("type_user".equals(fieldName)) {
            instance.type_user = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("profiles".equals(fieldName)) {
            ArrayList<Profile> profileList = null;
            // A non-array value, including null, leaves profiles null rather than empty. Each
            // nextToken moves to the next element, so the element helper must finish on that
            // element's last token.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                profileList = new ArrayList<Profile>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    Profile _item;
                    _item = Profile__JsonHelper.parseFromJson(jp);

                    // Null results from the element helper are not stored.
                    if (_item != null) {
                        profileList.add(_item);
                    }
                }
            }

            instance.profiles = profileList;
            parsed = true;
        } else if ("invited_by".equals(fieldName)) {
            instance.invited_by = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("locale".equals(fieldName)) {
            instance.locale = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("display_name".equals(fieldName)) {
            instance.display_name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("lastname".equals(fieldName)) {
            instance.lastname = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("is_present".equals(fieldName)) {
            instance.is_present = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("user_id".equals(fieldName)) {
            instance.user_id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("phone".equals(fieldName)) {
            instance.phone = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("invitation_status".equals(fieldName)) {
            instance.invitation_status = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        } else if ("activated".equals(fieldName)) {
            // Uses Jackson's coercion instead of a type check: true and non-zero integers give
            // true, the string "true" gives true, and null, false, 0 or other text give false.
            instance.activated = jp.getValueAsBoolean();
            parsed = true;
        } else if ("username".equals(fieldName)) {
            instance.username = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getText() : null;
            parsed = true;
        }

        return parsed;
    }

    public static UserSite parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);

        // Primes the parser onto the first token, which must be the opening brace.
        jp.nextToken();

        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jgen, UserSite instance, boolean writeWrapperObject) throws IOException {
        // Passing false writes only the pairs, into an object the caller has already opened.
        if (writeWrapperObject) {
            jgen.writeStartObject();
        }

        if (instance.firstname != null) {
            jgen.writeStringField("firstname", instance.firstname);
        }

        if (instance.gender != null) {
            jgen.writeStringField("gender", instance.gender);
        }

        if (instance.photo_id != null) {
            jgen.writeStringField("photo_id", instance.photo_id);
        }

        if (instance.type_user != null) {
            jgen.writeStringField("type_user", instance.type_user);
        }

        // A null list omits the key, an empty one writes "profiles":[], and null elements are
        // skipped.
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

        if (instance.invited_by != null) {
            jgen.writeStringField("invited_by", instance.invited_by);
        }

        if (instance.locale != null) {
            jgen.writeStringField("locale", instance.locale);
        }

        if (instance.display_name != null) {
            jgen.writeStringField("display_name", instance.display_name);
        }

        if (instance.lastname != null) {
            jgen.writeStringField("lastname", instance.lastname);
        }

        if (instance.is_present != null) {
            jgen.writeStringField("is_present", instance.is_present);
        }

        if (instance.user_id != null) {
            jgen.writeStringField("user_id", instance.user_id);
        }

        if (instance.phone != null) {
            jgen.writeStringField("phone", instance.phone);
        }

        if (instance.invitation_status != null) {
            jgen.writeStringField("invitation_status", instance.invitation_status);
        }

        // Written unconditionally because a primitive has no null, so a UserSite built without
        // parsing serializes "activated":false.
        jgen.writeBooleanField("activated", instance.activated);

        if (instance.username != null) {
            jgen.writeStringField("username", instance.username);
        }

        if (writeWrapperObject) {
            jgen.writeEndObject();
        }
    }

    public static String serializeToJson(UserSite instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, instance, true);

        // Closing flushes buffered output into the StringWriter before it is read.
        jsonGenerator.close();

        return stringWriter.toString();
    }
}
