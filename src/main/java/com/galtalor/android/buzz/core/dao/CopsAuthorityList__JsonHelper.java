/*
 * Converts CopsAuthorityList objects to and from JSON whose one recognised key, "items", holds an
 * array of authority objects. Parsing walks the object's fields through processSingleField, which
 * hands each array element to CopsAuthority__JsonHelper, and serialising mirrors that path. The
 * JsonParser overloads need the parser already on the value's first token, which the String
 * overloads set up with one nextToken call.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class CopsAuthorityList__JsonHelper {
    /**
     * A value that is not an object, such as JSON null, is skipped and yields null.
     */
    public static CopsAuthorityList parseFromJson(JsonParser jP) throws IOException {
        CopsAuthorityList instance = new CopsAuthorityList();
        if (jP.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String currentName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, currentName, jP);
                // Skips any nested object or array the field handler left unread, such as an
                // unknown key's object value; after the consumed "items" array it does nothing.
                jP.skipChildren();
            }
        } else {
            jP.skipChildren();
            instance = null;
        }
        return instance;
    }

    public static boolean processSingleField(CopsAuthorityList copsAuthorityList, String fieldName, JsonParser jP) throws IOException {
        boolean parsed = true;
        if ("items".equals(fieldName)) {
            ArrayList authorities;
            // Any non-array value, JSON null included, sets the list to null rather than empty.
            if (jP.getCurrentToken() != JsonToken.START_ARRAY) {
                authorities = null;
            } else {
                authorities = new ArrayList();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    CopsAuthority authority = CopsAuthority__JsonHelper.parseFromJson(jP);
                    // Non-object elements parse to null and are dropped, so [{"phone":"1"}, 5]
                    // gives one authority.
                    if (authority != null) {
                        authorities.add(authority);
                    }
                }
            }
            copsAuthorityList.authorities = authorities;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static CopsAuthorityList parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, CopsAuthorityList object, boolean includeStartAndEndObject) throws IOException {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits "items" entirely, while an empty list writes "items":[].
        if (object.authorities != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (CopsAuthority element : object.authorities) {
                if (element != null) {
                    CopsAuthority__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CopsAuthorityList copsAuthorityList) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, copsAuthorityList, true);
        // Closing flushes buffered output into the StringWriter before it is read.
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
