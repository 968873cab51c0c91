/*
 * Maps CopsContact to and from a flat JSON object of seven string keys. parseFromJson visits every
 * key of the object in order and hands each value to processSingleField, which assigns the
 * matching field; the serializers write the non-null fields back in the order duress_code,
 * user_id, phone, last_name, first_name, email, pass_code. The JsonParser overloads expect the
 * parser on the value's first token, which the String overloads reach with one nextToken call.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CopsContact__JsonHelper {
    public static CopsContact parseFromJson(JsonParser jP) throws IOException {
        CopsContact instance = new CopsContact();
        // Anything other than an object, including JSON null, is skipped and returns null, which
        // is how CopsContacts ends up with a null contact.
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                // Advances from the key to its value before dispatch, since processSingleField
                // reads the current token.
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                // Skips an object or array value left unread, such as an unknown key holding an
                // object; for scalars it does nothing.
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CopsContact copsContact, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        if ("duress_code".equals(fieldName)) {
            // JSON null gives null and other scalars their text; if a key repeats, the last value
            // wins because each one overwrites the field.
            copsContact.duress_code = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("user_id".equals(fieldName)) {
            copsContact.user_id = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("phone".equals(fieldName)) {
            copsContact.phone = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("last_name".equals(fieldName)) {
            copsContact.last_name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("first_name".equals(fieldName)) {
            copsContact.first_name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("email".equals(fieldName)) {
            copsContact.email = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else if ("pass_code".equals(fieldName)) {
            copsContact.pass_code = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getText() : null;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static CopsContact parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, CopsContact object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        // Each field is written only when non-null, so a contact from copyContact(null) still
        // writes all seven keys with empty strings.
        if (object.duress_code != null) {
            jsonGenerator.writeStringField("duress_code", object.duress_code);
        }
        if (object.user_id != null) {
            jsonGenerator.writeStringField("user_id", object.user_id);
        }
        if (object.phone != null) {
            jsonGenerator.writeStringField("phone", object.phone);
        }
        if (object.last_name != null) {
            jsonGenerator.writeStringField("last_name", object.last_name);
        }
        if (object.first_name != null) {
            jsonGenerator.writeStringField("first_name", object.first_name);
        }
        if (object.email != null) {
            jsonGenerator.writeStringField("email", object.email);
        }
        if (object.pass_code != null) {
            jsonGenerator.writeStringField("pass_code", object.pass_code);
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CopsContact copsContact) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, copsContact, true);
        // Close flushes buffered output into the StringWriter before its contents are returned.
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
