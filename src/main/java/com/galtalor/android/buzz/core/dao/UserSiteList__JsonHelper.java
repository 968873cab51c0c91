/*
 * Converts UserSiteList to and from JSON with Jackson's streaming API, where the users field maps
 * to the "items" key. The String overloads use the shared app factory and delegate to the stream
 * overloads, which hand each array element to UserSite__JsonHelper in both directions.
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

public final class UserSiteList__JsonHelper {
    public static UserSiteList parseFromJson(JsonParser jp) throws IOException {
        UserSiteList instance = new UserSiteList();

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();

            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();

            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            processSingleField(instance, fieldName, jp);

            // Skips an unread object or array value, such as an unknown key, so the loop stays on
            // this object's keys.
            jp.skipChildren();
        }

        return instance;
    }

    public static boolean processSingleField(UserSiteList instance, String fieldName, JsonParser jp) throws IOException {
        boolean parsed = false;

        // The field keeps its empty default when "items" is absent, but a present non-array value
        // such as null replaces it with null. Elements that parse to null, such as non-object
        // entries, are dropped.
        if ("items".equals(fieldName)) {
            List<UserSite> siteList = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                siteList = new ArrayList<UserSite>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    UserSite _item;
                    _item = UserSite__JsonHelper.parseFromJson(jp);

                    if (_item != null) {
                        siteList.add(_item);
                    }
                }
            }

            instance.users = siteList;
            parsed = true;
        }

        return parsed;
    }

    public static UserSiteList parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);

        // Steps onto the first token, which must be the opening brace.
        jp.nextToken();

        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jgen, UserSiteList instance, boolean writeWrapperObject) throws IOException {
        if (writeWrapperObject) {
            jgen.writeStartObject();
        }

        // A null list omits "items"; an empty list writes "items":[], and null entries are
        // skipped.
        if (null != instance.users) {
            jgen.writeFieldName("items");

            jgen.writeStartArray();

            for (UserSite _item : instance.users) {
                if (_item != null) {
                    UserSite__JsonHelper.serializeToJson(jgen, _item, true);
                }
            }

            jgen.writeEndArray();
        }

        if (writeWrapperObject) {
            jgen.writeEndObject();
        }
    }

    public static String serializeToJson(UserSiteList instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, instance, true);

        // Closing flushes the generator into the writer before it is read.
        jsonGenerator.close();

        return stringWriter.toString();
    }
}
