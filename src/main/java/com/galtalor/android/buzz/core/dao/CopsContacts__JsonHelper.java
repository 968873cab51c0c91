/*
 * Maps CopsContacts to a JSON object holding one authority and two contacts, delegating each
 * nested object to CopsAuthority__JsonHelper or CopsContact__JsonHelper. Both directions go key by
 * key: parsing dispatches each value through processSingleField, and serialising writes each
 * non-null member as a named nested object.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CopsContacts__JsonHelper {
    public static CopsContacts parseFromJson(JsonParser jP) throws IOException {
        CopsContacts instance = new CopsContacts();
        // A non-object value, JSON null included, is skipped and returns null.
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                // After a nested helper has consumed its object the parser sits on END_OBJECT, so
                // this skips only values left unread, such as an unknown key's array.
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CopsContacts copsContacts, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        if ("authority".equals(fieldName)) {
            // The nested helper starts at the value's START_OBJECT; JSON null or a scalar here
            // sets the field to null.
            copsContacts.authority = CopsAuthority__JsonHelper.parseFromJson(jP);
        } else if ("contact1".equals(fieldName)) {
            copsContacts.contact1 = CopsContact__JsonHelper.parseFromJson(jP);
        } else if ("contact2".equals(fieldName)) {
            // contact2 uses the same helper as contact1, so both accept the same seven keys.
            copsContacts.contact2 = CopsContact__JsonHelper.parseFromJson(jP);
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static CopsContacts parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * Passing false writes the members without braces, for a caller that already opened the
     * enclosing object.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CopsContacts object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        if (object.authority != null) {
            jsonGenerator.writeFieldName("authority");
            // Nested objects always pass true, since after writeFieldName they need their own
            // braces.
            CopsAuthority__JsonHelper.serializeToJson(jsonGenerator, object.authority, true);
        }
        if (object.contact1 != null) {
            jsonGenerator.writeFieldName("contact1");
            CopsContact__JsonHelper.serializeToJson(jsonGenerator, object.contact1, true);
        }
        if (object.contact2 != null) {
            jsonGenerator.writeFieldName("contact2");
            CopsContact__JsonHelper.serializeToJson(jsonGenerator, object.contact2, true);
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CopsContacts copsContacts) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, copsContacts, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
