/*
 * Parses and writes SiteList JSON, where the single mapped key items holds an array of sites.
 * Site__JsonHelper handles each element in both directions, and this class handles the enclosing
 * object and array. The String overloads create the parser or generator from
 * JsonFactoryHolder.APP_FACTORY.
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

public final class SiteList__JsonHelper {
    /**
     * A current token other than START_OBJECT makes this skip the value and return null. Unknown
     * keys inside an object are read past without effect.
     */
    public static SiteList parseFromJson(JsonParser jsonParser) throws IOException {
        SiteList instance = new SiteList();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    /**
     * A non-array items value such as null stores null in sites, overwriting the initial empty
     * list, while a missing key leaves the empty list in place. For example, {"items":false}
     * yields null sites and {} yields an empty list.
     */
    public static boolean processSingleField(SiteList object, String field, JsonParser jsonParser) throws IOException {
        boolean handled = true;
        if ("items".equals(field)) {
            List<Site> siteList = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Site> parsedSites = new ArrayList<>();
                while (true) {
                    JsonToken nextToken = jsonParser.nextToken();
                    if (nextToken == JsonToken.END_ARRAY) {
                        break;
                    }
                    // Elements for which the Site helper returns null are left out, so the list
                    // may be shorter than the JSON array.
                    Site _parsedField = Site__JsonHelper.parseFromJson(jsonParser);
                    if (_parsedField != null) {
                        parsedSites.add(_parsedField);
                    }
                }
                siteList = parsedSites;
            }
            object.sites = siteList;
        } else {
            handled = false;
        }
        return handled;
    }

    public static SiteList parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // The parser-based overload reads the current token, so the new parser is advanced onto
        // its first token first.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, SiteList object, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null sites list writes no items key at all, while an empty list writes items as an
        // empty array.
        if (object.sites != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (Site _item : object.sites) {
                if (_item != null) {
                    Site__JsonHelper.serializeToJson(jsonGenerator, _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(SiteList object) throws IOException {
        StringWriter writer = new StringWriter();
        JsonGenerator _jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(writer);
        serializeToJson(_jsonGenerator, object, true);
        _jsonGenerator.close();
        return writer.toString();
    }
}
