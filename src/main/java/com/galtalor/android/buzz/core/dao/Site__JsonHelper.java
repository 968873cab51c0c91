/*
 * Maps a Site to and from JSON with Jackson's streaming parser and generator. The string entry
 * point builds a parser, moves it to the first token and hands it to the parser-based entry. That
 * entry walks the object's fields and dispatches each one by name to processSingleField, while
 * nested objects and lists go to the helper of their element type. Serialization writes string and
 * object fields only when they are non-null and boolean fields always. Several JSON keys carry a
 * leading underscore that the Java fields lack, such as "_users" for users.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class Site__JsonHelper {
    /**
     * Expects the parser to sit on the first token of the value. On return it sits on that value's
     * last token, the END_OBJECT of an object, which lets calling loops advance with a plain
     * nextToken.
     */
    public static Site parseFromJson(JsonParser jp) throws IOException {
        Site parsedObject = new Site();
        // Anything other than an object yields null, including a JSON null and the missing first
        // token of empty input. skipChildren steps over an array value so that the caller's
        // position still ends on its closing token.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            parsedObject = null;
        } else {
            // Each turn starts on a field name: the name is read, nextToken moves onto the field's
            // value, and processSingleField consumes that value.
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                processSingleField(parsedObject, fieldName, jp);
                // For an unknown field the value was never read, so an object or array value is
                // skipped to its closing token here. After a list field the parser already sits on
                // END_ARRAY and nothing moves.
                jp.skipChildren();
            }
        }
        return parsedObject;
    }

    /**
     * Called with the parser on the field's value. It returns false for an unknown name and leaves
     * the instance unchanged, and parseFromJson ignores that result. Each string field becomes
     * null on a JSON null and otherwise takes getText, so a number 12345 under "zip_code" is
     * stored as the text "12345".
     */
    public static boolean processSingleField(Site instance, String fieldName, JsonParser jp)
            throws IOException {
        boolean parsed = true;
        if ("country".equals(fieldName)) {
            instance.country = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("city".equals(fieldName)) {
            instance.city = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("timezone".equals(fieldName)) {
            instance.timezone = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("alexa_state".equals(fieldName)) {
            instance.alexa_state = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("origin".equals(fieldName)) {
            instance.origin = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("mfa_available".equals(fieldName)) {
            // getValueAsBoolean returns true for JSON true, a nonzero integer or the string
            // "true", and false otherwise. A flag sent as null or 0 therefore ends up false.
            instance.mfa_available = jp.getValueAsBoolean();
        } else if ("shutter_automatic_enabled".equals(fieldName)) {
            instance.shutter_automatic_enabled = jp.getValueAsBoolean();
        } else if ("zip_code".equals(fieldName)) {
            instance.zip_code = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("crosstreet".equals(fieldName)) {
            instance.crosstreet = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("axa_it_phone_number".equals(fieldName)) {
            instance.axa_it_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("read_only".equals(fieldName)) {
            instance.read_only = jp.getValueAsBoolean();
        } else if ("alarm".equals(fieldName)) {
            // A nested object is handed to its own helper with the parser on the value's first
            // token, and the result is stored as it comes back.
            instance.alarm = Alarm__JsonHelper.parseFromJson(jp);
        } else if ("mfa_enabled".equals(fieldName)) {
            instance.mfa_enabled = jp.getValueAsBoolean();
        } else if ("complement".equals(fieldName)) {
            instance.complement = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("privacy_active".equals(fieldName)) {
            instance.privacy_active = jp.getValueAsBoolean();
        } else if ("axa_it_phone_number_displayed".equals(fieldName)) {
            instance.axa_it_phone_number_displayed = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("address2".equals(fieldName)) {
            instance.address2 = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("geofence".equals(fieldName)) {
            instance.geofence = Geofence__JsonHelper.parseFromJson(jp);
        } else if ("_devices".equals(fieldName)) {
            // A value that is not an array, for example null, leaves devices null rather than
            // empty, while [] gives an empty list.
            ArrayList<DeviceSite> devices = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                devices = new ArrayList<DeviceSite>();
                // Each nextToken lands on an element's first token. Elements for which the item
                // helper returns null are dropped, so a three-element array with one such entry
                // yields a list of two.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    DeviceSite _item;
                    _item = DeviceSite__JsonHelper.parseFromJson(jp);
                    if (_item != null) {
                        devices.add(_item);
                    }
                }
            }
            instance.devices = devices;
        } else if ("invitation".equals(fieldName)) {
            instance.invitation = SiteInvitation__JsonHelper.parseFromJson(jp);
        } else if ("address1".equals(fieldName)) {
            instance.address1 = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("axa_fr_phone_number".equals(fieldName)) {
            instance.axa_fr_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("profiles".equals(fieldName)) {
            // Same list handling as "_devices": null for a non-array value and null items dropped.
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
            instance.profiles = profiles;
        } else if ("axa_fr_phone_number_displayed".equals(fieldName)) {
            instance.axa_fr_phone_number_displayed = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("diagnosis".equals(fieldName)) {
            instance.diagnosis = Diagnosis__JsonHelper.parseFromJson(jp);
        } else if ("label".equals(fieldName)) {
            instance.label = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_users".equals(fieldName)) {
            // Same list handling as "_devices", filling users.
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
            instance.users = users;
        } else if ("_nestStructures".equals(fieldName)) {
            // Unlike the list fields, this value goes as a whole to one helper instead of through
            // an element loop here.
            instance.nest_structures = NestStructureList__JsonHelper.parseFromJson(jp);
        } else if ("token".equals(fieldName)) {
            instance.token = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("security_level".equals(fieldName)) {
            instance.security_level = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_devicesCompatibility".equals(fieldName)) {
            // Same list handling as "_devices", stored under devices_compatibility.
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
            instance.devices_compatibility = devicesCompatibility;
        } else if ("short_site_id".equals(fieldName)) {
            instance.short_site_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("kids_enabled".equals(fieldName)) {
            instance.kids_enabled = jp.getValueAsBoolean();
        } else if ("site_id".equals(fieldName)) {
            instance.site_id = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("name".equals(fieldName)) {
            instance.name = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("police_phone_number".equals(fieldName)) {
            instance.police_phone_number = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("smoke_alarm_listening_enabled".equals(fieldName)) {
            instance.smoke_alarm_listening_enabled = jp.getValueAsBoolean();
        } else if ("region".equals(fieldName)) {
            instance.region = ((jp.getCurrentToken() != JsonToken.VALUE_NULL) ? jp.getText() : null);
        } else if ("_nestInfo".equals(fieldName)) {
            instance.nest_info = NestInfo__JsonHelper.parseFromJson(jp);
        } else if ("presence_enabled".equals(fieldName)) {
            instance.presence_enabled = jp.getValueAsBoolean();
        } else {
            parsed = false;
        }
        return parsed;
    }

    /**
     * For empty input nextToken finds no token, so parseFromJson sees a non-object and returns
     * null.
     */
    public static Site parseFromJson(String jsonString) throws IOException {
        JsonParser jp = (JsonFactoryHolder.APP_FACTORY).createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * instance must not be null. With writeStartAndEnd false, only the fields are written, into an
     * object the caller has already opened.
     */
    public static void serializeToJson(JsonGenerator jg, Site instance, boolean writeStartAndEnd)
            throws IOException {
        // Field order here differs from the parse order, which is harmless because parsing
        // dispatches on each key's name, not its position.
        if (writeStartAndEnd) {
            jg.writeStartObject();
        }
        // A null string or object is left out entirely rather than written as JSON null, so
        // parsing the output never assigns that field.
        if (instance.country != null) {
            jg.writeStringField("country", instance.country);
        }
        if (instance.city != null) {
            jg.writeStringField("city", instance.city);
        }
        if (instance.timezone != null) {
            jg.writeStringField("timezone", instance.timezone);
        }
        if (instance.alexa_state != null) {
            jg.writeStringField("alexa_state", instance.alexa_state);
        }
        if (instance.origin != null) {
            jg.writeStringField("origin", instance.origin);
        }
        // Boolean fields are written unconditionally, so false appears explicitly, for example
        // "mfa_available":false.
        jg.writeBooleanField("mfa_available", instance.mfa_available);
        jg.writeBooleanField("shutter_automatic_enabled", instance.shutter_automatic_enabled);
        if (instance.zip_code != null) {
            jg.writeStringField("zip_code", instance.zip_code);
        }
        if (instance.crosstreet != null) {
            jg.writeStringField("crosstreet", instance.crosstreet);
        }
        if (instance.axa_it_phone_number != null) {
            jg.writeStringField("axa_it_phone_number", instance.axa_it_phone_number);
        }
        jg.writeBooleanField("read_only", instance.read_only);
        // The key is written first, then the helper opens and closes the nested object itself
        // because it is passed true.
        if (instance.alarm != null) {
            jg.writeFieldName("alarm");
            Alarm__JsonHelper.serializeToJson(jg, instance.alarm, true);
        }
        jg.writeBooleanField("mfa_enabled", instance.mfa_enabled);
        if (instance.complement != null) {
            jg.writeStringField("complement", instance.complement);
        }
        jg.writeBooleanField("privacy_active", instance.privacy_active);
        if (instance.axa_it_phone_number_displayed != null) {
            jg.writeStringField("axa_it_phone_number_displayed", instance.axa_it_phone_number_displayed);
        }
        if (instance.address2 != null) {
            jg.writeStringField("address2", instance.address2);
        }
        if (instance.geofence != null) {
            jg.writeFieldName("geofence");
            Geofence__JsonHelper.serializeToJson(jg, instance.geofence, true);
        }
        // A list is written only when non-null. Null elements are skipped, so a list of three with
        // one null becomes a two-element array, the same as the parse side would build.
        if (instance.devices != null) {
            jg.writeFieldName("_devices");
            jg.writeStartArray();
            for (DeviceSite _item : instance.devices) {
                if (_item != null) {
                    DeviceSite__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (instance.invitation != null) {
            jg.writeFieldName("invitation");
            SiteInvitation__JsonHelper.serializeToJson(jg, instance.invitation, true);
        }
        if (instance.address1 != null) {
            jg.writeStringField("address1", instance.address1);
        }
        if (instance.axa_fr_phone_number != null) {
            jg.writeStringField("axa_fr_phone_number", instance.axa_fr_phone_number);
        }
        if (instance.profiles != null) {
            jg.writeFieldName("profiles");
            jg.writeStartArray();
            for (Profile _item : instance.profiles) {
                if (_item != null) {
                    Profile__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (instance.axa_fr_phone_number_displayed != null) {
            jg.writeStringField("axa_fr_phone_number_displayed", instance.axa_fr_phone_number_displayed);
        }
        if (instance.diagnosis != null) {
            jg.writeFieldName("diagnosis");
            Diagnosis__JsonHelper.serializeToJson(jg, instance.diagnosis, true);
        }
        if (instance.label != null) {
            jg.writeStringField("label", instance.label);
        }
        if (instance.users != null) {
            jg.writeFieldName("_users");
            jg.writeStartArray();
            for (UserSite _item : instance.users) {
                if (_item != null) {
                    UserSite__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        // Written as a single value through its helper with writeStartAndEnd true, matching how
        // "_nestStructures" is read.
        if (instance.nest_structures != null) {
            jg.writeFieldName("_nestStructures");
            NestStructureList__JsonHelper.serializeToJson(jg, instance.nest_structures, true);
        }
        if (instance.token != null) {
            jg.writeStringField("token", instance.token);
        }
        if (instance.security_level != null) {
            jg.writeStringField("security_level", instance.security_level);
        }
        if (instance.devices_compatibility != null) {
            jg.writeFieldName("_devicesCompatibility");
            jg.writeStartArray();
            for (DeviceCompatibility _item : instance.devices_compatibility) {
                if (_item != null) {
                    DeviceCompatibility__JsonHelper.serializeToJson(jg, _item, true);
                }
            }
            jg.writeEndArray();
        }
        if (instance.short_site_id != null) {
            jg.writeStringField("short_site_id", instance.short_site_id);
        }
        jg.writeBooleanField("kids_enabled", instance.kids_enabled);
        if (instance.site_id != null) {
            jg.writeStringField("site_id", instance.site_id);
        }
        if (instance.name != null) {
            jg.writeStringField("name", instance.name);
        }
        if (instance.police_phone_number != null) {
            jg.writeStringField("police_phone_number", instance.police_phone_number);
        }
        jg.writeBooleanField("smoke_alarm_listening_enabled", instance.smoke_alarm_listening_enabled);
        if (instance.region != null) {
            jg.writeStringField("region", instance.region);
        }
        if (instance.nest_info != null) {
            jg.writeFieldName("_nestInfo");
            NestInfo__JsonHelper.serializeToJson(jg, instance.nest_info, true);
        }
        jg.writeBooleanField("presence_enabled", instance.presence_enabled);
        // The object is closed only if this call opened it, keeping start and end paired for
        // callers that pass false.
        if (writeStartAndEnd) {
            jg.writeEndObject();
        }
    }

    /**
     * Builds a generator over a StringWriter and writes a full object.
     */
    public static String serializeToJson(Site instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = (JsonFactoryHolder.APP_FACTORY).createGenerator(sw);
        serializeToJson(jg, instance, true);
        // close flushes the generator's buffered output into the StringWriter. Reading sw before
        // this could miss the tail of the JSON.
        jg.close();
        return sw.toString();
    }
}
