/*
 * Converts a SotelContacts pair to and from JSON. Each key is delegated to the single-contact
 * helper, so both contacts share that helper's rules for nulls and unknown fields.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class SotelContacts__JsonHelper {
    /**
     * A non-object value returns null after skipChildren. An object is walked key by key, with
     * each value read in processSingleField.
     */
    public static SotelContacts parseFromJson(JsonParser jp) throws IOException {
        SotelContacts parsedObject = new SotelContacts();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            parsedObject = null;
        } else {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                processSingleField(parsedObject, fieldName, jp);
                // Skips any object or array value that processSingleField left unread, here the
                // value of an unknown key.
                jp.skipChildren();
            }
        }
        return parsedObject;
    }

    public static boolean processSingleField(SotelContacts instance, String fieldName, JsonParser jp)
            throws IOException {
        boolean parsed = true;
        if ("contact1".equals(fieldName)) {
            // A JSON null or other non-object value here makes the contact helper return null, so
            // the field is cleared rather than holding an empty contact.
            instance.contact1 = SotelContact__JsonHelper.parseFromJson(jp);
        } else if ("contact2".equals(fieldName)) {
            instance.contact2 = SotelContact__JsonHelper.parseFromJson(jp);
        } else {
            parsed = false;
        }
        return parsed;
    }

    /**
     * Empty input gives no first token, so the result is null.
     */
    public static SotelContacts parseFromJson(String jsonString) throws IOException {
        JsonParser jp = (JsonFactoryHolder.APP_FACTORY).createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jg, SotelContacts instance,
                                       boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jg.writeStartObject();
        }
        // A null contact is omitted instead of being written as null. Parsing that output
        // therefore leaves the field unassigned, which is null for a fresh instance.
        if (instance.contact1 != null) {
            jg.writeFieldName("contact1");
            SotelContact__JsonHelper.serializeToJson(jg, instance.contact1, true);
        }
        if (instance.contact2 != null) {
            jg.writeFieldName("contact2");
            SotelContact__JsonHelper.serializeToJson(jg, instance.contact2, true);
        }
        if (writeStartAndEnd) {
            jg.writeEndObject();
        }
    }

    public static String serializeToJson(SotelContacts instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = (JsonFactoryHolder.APP_FACTORY).createGenerator(sw);
        serializeToJson(jg, instance, true);
        // close flushes pending output so the returned string holds the complete object.
        jg.close();
        return sw.toString();
    }
}
