package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Jackson streaming reader and writer for Site. The JSON key names differ from the field names in
 * places: "_devices" maps to devices, "_users" to users, "_nestStructures" to nest_structures,
 * "_devicesCompatibility" to devices_compatibility and "_nestInfo" to nest_info. Parsing and
 * serializing must use the same keys, or a round trip loses those fields.
 */
public final class Site__JsonHelper {
    /**
     * The parser must already sit on the value's first token. Any value that is not an object
     * yields null.
     */
    public static Site parseFromJson(JsonParser jp) throws IOException {
        Site parsedObject = new Site();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // Skips the whole value when it is an array or object, so the caller's next token is
            // the one after it. For a scalar this does nothing.
            jp.skipChildren();
            parsedObject = null;
        } else {
            // Each pass starts on a FIELD_NAME. Unknown keys are ignored, and a repeated key keeps
            // the last value.
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                // Moves onto the value, which processSingleField expects as the current token.
                jp.nextToken();
                processSingleField(parsedObject, fieldName, jp);
                // Skips the object or array value of an unknown key. After a known nested value
                // the parser is already on its END token, so this call has no effect.
                jp.skipChildren();
            }
        }
        return parsedObject;
    }

    /**
     * Returns false for keys it does not handle, without touching the parser. String fields take
     * the text of any scalar, so 42 becomes "42", and JSON null becomes null.
     */
    public static boolean processSingleField(Site obj, String fieldName, JsonParser jp)
            throws IOException {
        boolean parsed = true;
        if ("country".equals(fieldName)) {
            obj.country = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("city".equals(fieldName)) {
            obj.city = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("timezone".equals(fieldName)) {
            obj.timezone = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("alexa_state".equals(fieldName)) {
            obj.alexa_state = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("origin".equals(fieldName)) {
            obj.origin = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("mfa_available".equals(fieldName)) {
            // getValueAsBoolean gives true for true, for a non-zero number and for the string
            // "true". It gives false for null or anything else, so "mfa_available": "yes" is read
            // as false.
            obj.mfa_available = jp.getValueAsBoolean();
        } else if ("shutter_automatic_enabled".equals(fieldName)) {
            obj.shutter_automatic_enabled = jp.getValueAsBoolean();
        } else if ("zip_code".equals(fieldName)) {
            obj.zip_code = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("crosstreet".equals(fieldName)) {
            obj.crosstreet = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("axa_it_phone_number".equals(fieldName)) {
            obj.axa_it_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("read_only".equals(fieldName)) {
            obj.read_only = jp.getValueAsBoolean();
        } else if ("alarm".equals(fieldName)) {
            // A value that is not an object leaves this field null.
            obj.alarm = Alarm__JsonHelper.parseFromJson(jp);
        } else if ("mfa_enabled".equals(fieldName)) {
            obj.mfa_enabled = jp.getValueAsBoolean();
        } else if ("complement".equals(fieldName)) {
            obj.complement = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("privacy_active".equals(fieldName)) {
            obj.privacy_active = jp.getValueAsBoolean();
        } else if ("axa_it_phone_number_displayed".equals(fieldName)) {
            obj.axa_it_phone_number_displayed = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("address2".equals(fieldName)) {
            obj.address2 = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("geofence".equals(fieldName)) {
            obj.geofence = Geofence__JsonHelper.parseFromJson(jp);
        } else if ("_devices".equals(fieldName)) {
            // A missing key, null or a non-array value leaves the list null, while [] gives an
            // empty list. Callers must tell these apart.
            ArrayList<DeviceSite> devices = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                devices = new ArrayList<DeviceSite>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    DeviceSite _item;
                    _item = DeviceSite__JsonHelper.parseFromJson(jp);
                    // Elements that are not objects parse to null and are dropped, so [{...},
                    // null, 5] yields one entry.
                    if (_item != null) {
                        devices.add(_item);
                    }
                }
            }
            obj.devices = devices;
        } else if ("invitation".equals(fieldName)) {
            obj.invitation = SiteInvitation__JsonHelper.parseFromJson(jp);
        } else if ("address1".equals(fieldName)) {
            obj.address1 = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("axa_fr_phone_number".equals(fieldName)) {
            obj.axa_fr_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("profiles".equals(fieldName)) {
            ArrayList<Profile> profiles = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                profiles = new ArrayList<Profile>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    Profile _item;
                    _item = Profile__JsonHelper.parseFromJson(jp);
                    if (_item != null) {
                        profiles.add(_item);
                    }
                }
            }
            obj.profiles = profiles;
        } else if ("axa_fr_phone_number_displayed".equals(fieldName)) {
            obj.axa_fr_phone_number_displayed = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("diagnosis".equals(fieldName)) {
            obj.diagnosis = Diagnosis__JsonHelper.parseFromJson(jp);
        } else if ("label".equals(fieldName)) {
            obj.label = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_users".equals(fieldName)) {
            ArrayList<UserSite> users = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                users = new ArrayList<UserSite>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    UserSite _item;
                    _item = UserSite__JsonHelper.parseFromJson(jp);
                    if (_item != null) {
                        users.add(_item);
                    }
                }
            }
            obj.users = users;
        } else if ("_nestStructures".equals(fieldName)) {
            obj.nest_structures = NestStructureList__JsonHelper.parseFromJson(jp);
        } else if ("token".equals(fieldName)) {
            obj.token = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("security_level".equals(fieldName)) {
            obj.security_level = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_devicesCompatibility".equals(fieldName)) {
            ArrayList<DeviceCompatibility> devicesCompatibility = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                devicesCompatibility = new ArrayList<DeviceCompatibility>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    DeviceCompatibility _item;
                    _item = DeviceCompatibility__JsonHelper.parseFromJson(jp);
                    if (_item != null) {
                        devicesCompatibility.add(_item);
                    }
                }
            }
            obj.devices_compatibility = devicesCompatibility;
        } else if ("short_site_id".equals(fieldName)) {
            obj.short_site_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("kids_enabled".equals(fieldName)) {
            obj.kids_enabled = jp.getValueAsBoolean();
        } else if ("site_id".equals(fieldName)) {
            obj.site_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("name".equals(fieldName)) {
            obj.name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("police_phone_number".equals(fieldName)) {
            obj.police_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("smoke_alarm_listening_enabled".equals(fieldName)) {
            obj.smoke_alarm_listening_enabled = jp.getValueAsBoolean();
        } else if ("region".equals(fieldName)) {
            obj.region = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_nestInfo".equals(fieldName)) {
            obj.nest_info = NestInfo__JsonHelper.parseFromJson(jp);
        } else if ("presence_enabled".equals(fieldName)) {
            obj.presence_enabled = jp.getValueAsBoolean();
        } else {
            parsed = false;
        }
        return parsed;
    }

    /**
     * Parses a complete JSON document. An empty string has no first token and returns null.
     */
    public static Site parseFromJson(String jsonString) throws IOException {
        JsonParser jp = (JsonFactoryHolder.APP_FACTORY).createParser(jsonString);
        // Primes the parser onto the first token, as parseFromJson(JsonParser) requires.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * obj must not be null. With writeStartAndEnd false, only the fields are written, into an
     * object the caller has already opened.
     */
    public static void serializeToJson(JsonGenerator jg, Site obj, boolean writeStartAndEnd)
            throws IOException {
        if (writeStartAndEnd) {
            jg.writeStartObject();
        }
        // Null strings, objects and lists are left out instead of being written as JSON null.
        // After a round trip they come back as null.
        if (obj.country != null) {
            jg.writeStringField("country", obj.country);
        }
        if (obj.city != null) {
            jg.writeStringField("city", obj.city);
        }
        if (obj.timezone != null) {
            jg.writeStringField("timezone", obj.timezone);
        }
        if (obj.alexa_state != null) {
            jg.writeStringField("alexa_state", obj.alexa_state);
        }
        if (obj.origin != null) {
            jg.writeStringField("origin", obj.origin);
        }
        // Booleans are always written, so an absent key comes back as an explicit false after a
        // round trip.
        jg.writeBooleanField("mfa_available", obj.mfa_available);
        jg.writeBooleanField("shutter_automatic_enabled", obj.shutter_automatic_enabled);
        if (obj.zip_code != null) {
            jg.writeStringField("zip_code", obj.zip_code);
        }
        if (obj.crosstreet != null) {
            jg.writeStringField("crosstreet", obj.crosstreet);
        }
        if (obj.axa_it_phone_number != null) {
            jg.writeStringField("axa_it_phone_number", obj.axa_it_phone_number);
        }
        jg.writeBooleanField("read_only", obj.read_only);
        if (obj.alarm != null) {
            jg.writeFieldName("alarm");
            Alarm__JsonHelper.serializeToJson(jg, obj.alarm, true);
        }
        jg.writeBooleanField("mfa_enabled", obj.mfa_enabled);
        if (obj.complement != null) {
            jg.writeStringField("complement", obj.complement);
        }
        jg.writeBooleanField("privacy_active", obj.privacy_active);
        if (obj.axa_it_phone_number_displayed != null) {
            jg.writeStringField("axa_it_phone_number_displayed", obj.axa_it_phone_number_displayed);
        }
        if (obj.address2 != null) {
            jg.writeStringField("address2", obj.address2);
        }
        if (obj.geofence != null) {
            jg.writeFieldName("geofence");
            Geofence__JsonHelper.serializeToJson(jg, obj.geofence, true);
        }
        if (obj.devices != null) {
            jg.writeFieldName("_devices");
            jg.writeStartArray();
            for (DeviceSite _item : obj.devices) {
                // Null list entries are skipped, so the written array can be shorter than the
                // list.
                if (_item != null) {
                    DeviceSite__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (obj.invitation != null) {
            jg.writeFieldName("invitation");
            SiteInvitation__JsonHelper.serializeToJson(jg, obj.invitation, true);
        }
        if (obj.address1 != null) {
            jg.writeStringField("address1", obj.address1);
        }
        if (obj.axa_fr_phone_number != null) {
            jg.writeStringField("axa_fr_phone_number", obj.axa_fr_phone_number);
        }
        if (obj.profiles != null) {
            jg.writeFieldName("profiles");
            jg.writeStartArray();
            for (Profile _item : obj.profiles) {
                if (_item != null) {
                    Profile__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (obj.axa_fr_phone_number_displayed != null) {
            jg.writeStringField("axa_fr_phone_number_displayed", obj.axa_fr_phone_number_displayed);
        }
        if (obj.diagnosis != null) {
            jg.writeFieldName("diagnosis");
            Diagnosis__JsonHelper.serializeToJson(jg, obj.diagnosis, true);
        }
        if (obj.label != null) {
            jg.writeStringField("label", obj.label);
        }
        if (obj.users != null) {
            jg.writeFieldName("_users");
            jg.writeStartArray();
            for (UserSite _item : obj.users) {
                if (_item != null) {
                    UserSite__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (obj.nest_structures != null) {
            jg.writeFieldName("_nestStructures");
            NestStructureList__JsonHelper.serializeToJson(jg, obj.nest_structures, true);
        }
        if (obj.token != null) {
            jg.writeStringField("token", obj.token);
        }
        if (obj.security_level != null) {
            jg.writeStringField("security_level", obj.security_level);
        }
        if (obj.devices_compatibility != null) {
            jg.writeFieldName("_devicesCompatibility");
            jg.writeStartArray();
            for (DeviceCompatibility _item : obj.devices_compatibility) {
                if (_item != null) {
                    DeviceCompatibility__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (obj.short_site_id != null) {
            jg.writeStringField("short_site_id", obj.short_site_id);
        }
        jg.writeBooleanField("kids_enabled", obj.kids_enabled);
        if (obj.site_id != null) {
            jg.writeStringField("site_id", obj.site_id);
        }
        if (obj.name != null) {
            jg.writeStringField("name", obj.name);
        }
        if (obj.police_phone_number != null) {
            jg.writeStringField("police_phone_number", obj.police_phone_number);
        }
        jg.writeBooleanField("smoke_alarm_listening_enabled", obj.smoke_alarm_listening_enabled);
        if (obj.region != null) {
            jg.writeStringField("region", obj.region);
        }
        if (obj.nest_info != null) {
            jg.writeFieldName("_nestInfo");
            NestInfo__JsonHelper.serializeToJson(jg, obj.nest_info, true);
        }
        jg.writeBooleanField("presence_enabled", obj.presence_enabled);
        if (writeStartAndEnd) {
            jg.writeEndObject();
        }
    }

    public static String serializeToJson(Site obj) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = (JsonFactoryHolder.APP_FACTORY).createGenerator(sw);
        serializeToJson(jg, obj, true);
        // Closing flushes the generator's buffer into the StringWriter. Without it, toString could
        // return truncated JSON.
        jg.close();
        return sw.toString();
    }
}
