/*
 * Converts User objects to and from JSON with Jackson's streaming parser and generator. Parsing
 * walks one JSON object token by token and hands each field name and value to processSingleField,
 * which fills the matching User field and passes each element of the sites array to
 * Site__JsonHelper. Serializing writes the same field names in a fixed order, leaving out null
 * strings and a null sites list but always writing both booleans. The String overloads wrap the
 * streaming methods, creating the parser or generator from the shared application JsonFactory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class User__JsonHelper {

    /**
     * Shared factory from which the String-based overloads create their parsers and generators.
     */
    private static final JsonFactory JSON_FACTORY = JsonFactoryHolder.APP_FACTORY;

    /**
     * Expects the parser to already sit on the object's first token, as the String overload
     * arranges with nextToken. Any other token is skipped, with its whole subtree if it opens an
     * array, and null is returned.
     */
    public static User parseFromJson(JsonParser jp) throws IOException {
        User instance = new User();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        // Each pass reads a field name, moves onto its value and lets processSingleField consume
        // it; the loop ends on the object's closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            processSingleField(instance, fieldName, jp);
            // skipChildren jumps past an object or array value that processSingleField did not
            // consume, such as an unknown field holding {"a":1}, so the next nextToken lands on
            // the following field name; on a scalar, or on the END_ARRAY left by the sites loop,
            // it does nothing.
            jp.skipChildren();
        }
        return instance;
    }

    /**
     * Returns true when fieldName is one of the recognised keys and false otherwise, leaving
     * instance untouched for unknown keys. The parser must already be on the field's value token.
     */
    public static boolean processSingleField(User instance, String fieldName, JsonParser jp) throws IOException {
        boolean parsed = false;
        boolean contentBool;
        String contentString;

        if ("firstname".equals(fieldName)) {
            contentString = null;
            // A JSON null stores null; any other token is taken as its text, so a number value 42
            // becomes the string "42".
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.firstname = contentString;
            parsed = true;
        } else if ("gender".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.gender = contentString;
            parsed = true;
        } else if ("photo_id".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.photo_id = contentString;
            parsed = true;
        } else if ("type_user".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.type_user = contentString;
            parsed = true;
        } else if ("is_legacy_hcs".equals(fieldName)) {
            // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true",
            // and false for null, 0 or anything it cannot convert.
            contentBool = jp.getValueAsBoolean();
            instance.is_legacy_hcs = contentBool;
            parsed = true;
        } else if ("created_at".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.created_at = contentString;
            parsed = true;
        } else if ("sites".equals(fieldName)) {
            ArrayList<Site> contentArray = null;
            // Only an array produces a list; null or any other value sets sites to null, while []
            // gives an empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                contentArray = new ArrayList<Site>();
                Site value = null;
                // Each element is parsed in place, and entries for which the Site helper returns
                // null are dropped, so the list can be shorter than the JSON array.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    value = Site__JsonHelper.parseFromJson(jp);
                    if (value != null) {
                        contentArray.add(value);
                    }
                }
            }
            instance.sites = contentArray;
            parsed = true;
        } else if ("invited_by".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.invited_by = contentString;
            parsed = true;
        } else if ("display_name".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.display_name = contentString;
            parsed = true;
        } else if ("locale".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.locale = contentString;
            parsed = true;
        } else if ("lastname".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.lastname = contentString;
            parsed = true;
        } else if ("alexa_selected_site_id".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.alexa_selected_site_id = contentString;
            parsed = true;
        } else if ("user_id".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.user_id = contentString;
            parsed = true;
        } else if ("phone".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.phone = contentString;
            parsed = true;
        } else if ("invitation_status".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.invitation_status = contentString;
            parsed = true;
        } else if ("username".equals(fieldName)) {
            contentString = null;
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                contentString = jp.getText();
            }
            instance.username = contentString;
            parsed = true;
        } else if ("activated".equals(fieldName)) {
            // Same conversion as is_legacy_hcs: anything that cannot be read as a boolean becomes
            // false.
            contentBool = jp.getValueAsBoolean();
            instance.activated = contentBool;
            parsed = true;
        }
        return parsed;
    }

    /**
     * An empty or whitespace-only string leaves the parser with no current token, so this overload
     * returns null.
     */
    public static User parseFromJson(String json) throws IOException {
        JsonParser jp = JSON_FACTORY.createParser(json);
        // Moves the parser onto the opening brace, the position parseFromJson(JsonParser)
        // requires.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Pass writeStartAndEndObjects as false to append the fields to an object the caller has
     * already opened on the same generator.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, User object, boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            jsonGenerator.writeStartObject();
        }
        // Null strings are omitted rather than written as JSON null, so parsing the output leaves
        // those User fields as the constructor set them.
        if (object.firstname != null) {
            jsonGenerator.writeStringField("firstname", object.firstname);
        }
        if (object.gender != null) {
            jsonGenerator.writeStringField("gender", object.gender);
        }
        if (object.photo_id != null) {
            jsonGenerator.writeStringField("photo_id", object.photo_id);
        }
        if (object.type_user != null) {
            jsonGenerator.writeStringField("type_user", object.type_user);
        }
        // Booleans are written unconditionally, so the output always contains is_legacy_hcs and
        // activated.
        jsonGenerator.writeBooleanField("is_legacy_hcs", object.is_legacy_hcs);
        if (object.created_at != null) {
            jsonGenerator.writeStringField("created_at", object.created_at);
        }
        // A null list omits the key, while an empty list writes "sites":[]; null entries inside
        // the list are skipped, and each Site is written as a complete object.
        if (object.sites != null) {
            jsonGenerator.writeFieldName("sites");
            jsonGenerator.writeStartArray();
            for (Site _item : object.sites) {
                if (_item != null) {
                    Site__JsonHelper.serializeToJson(jsonGenerator, _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.invited_by != null) {
            jsonGenerator.writeStringField("invited_by", object.invited_by);
        }
        if (object.display_name != null) {
            jsonGenerator.writeStringField("display_name", object.display_name);
        }
        if (object.locale != null) {
            jsonGenerator.writeStringField("locale", object.locale);
        }
        if (object.lastname != null) {
            jsonGenerator.writeStringField("lastname", object.lastname);
        }
        if (object.alexa_selected_site_id != null) {
            jsonGenerator.writeStringField("alexa_selected_site_id", object.alexa_selected_site_id);
        }
        if (object.user_id != null) {
            jsonGenerator.writeStringField("user_id", object.user_id);
        }
        if (object.phone != null) {
            jsonGenerator.writeStringField("phone", object.phone);
        }
        if (object.invitation_status != null) {
            jsonGenerator.writeStringField("invitation_status", object.invitation_status);
        }
        if (object.username != null) {
            jsonGenerator.writeStringField("username", object.username);
        }
        jsonGenerator.writeBooleanField("activated", object.activated);
        if (writeStartAndEndObjects) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(User input) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JSON_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, input, true);
        // Closing flushes the generator's buffer into the StringWriter; reading sw before this
        // could return partial output.
        jsonGenerator.close();
        return sw.toString();
    }
}
