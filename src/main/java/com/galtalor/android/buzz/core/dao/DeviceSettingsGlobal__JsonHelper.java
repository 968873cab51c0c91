/*
 * Converts DeviceSettingsGlobal to and from a flat JSON object of boolean and string settings.
 * parseFromJson starts on START_OBJECT and reads each key's value through processSingleField,
 * which sets at most one field per key. Keys with no match are ignored, and their nested values
 * are skipped. serializeToJson writes every boolean and each non-null string, always in one fixed
 * key order. The String overloads wrap these methods with a parser or StringWriter-backed
 * generator taken from JsonFactoryHolder.APP_FACTORY.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class DeviceSettingsGlobal__JsonHelper {
    public static DeviceSettingsGlobal parseFromJson(JsonParser jsonParser) throws IOException {
        DeviceSettingsGlobal instance = new DeviceSettingsGlobal();
        // When the current token is not START_OBJECT, for example a JSON null in the place of the
        // settings object, the value is skipped and null is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass moves onto a key, reads its name, and then steps onto its value.
        // processSingleField reads that value, and skipChildren consumes any object or array it
        // left, so the next nextToken reaches the next key or END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static boolean processSingleField(DeviceSettingsGlobal instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("sound_enabled".equals(fieldName)) {
            // getValueAsBoolean coerces: true or a nonzero integer gives true, while false, 0 or
            // null give false. A later duplicate key overwrites an earlier one.
            instance.sound_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("wifi_ssid".equals(fieldName)) {
            // String fields keep a scalar's text, so 5 becomes "5", and only a JSON null yields
            // null.
            instance.wifi_ssid = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("siren_on_camera_detection_disabled".equals(fieldName)) {
            // The JSON key siren_on_camera_detection_disabled is stored in manual_alarm, and the
            // serializer writes manual_alarm back under that same key.
            instance.manual_alarm = jsonParser.getValueAsBoolean();
            return true;
        } else if ("led_enabled".equals(fieldName)) {
            instance.led_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("night_vision".equals(fieldName)) {
            instance.night_vision = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("hdvideo_enabled".equals(fieldName)) {
            instance.hdvideo_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("night_mode_enabled".equals(fieldName)) {
            instance.night_mode_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("light_enabled".equals(fieldName)) {
            instance.light_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("auto_protect_enabled".equals(fieldName)) {
            instance.auto_protect_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("video_mode".equals(fieldName)) {
            instance.video_mode = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("prealarm_enabled".equals(fieldName)) {
            instance.prealarm_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("detection_enabled".equals(fieldName)) {
            instance.detection_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("user_id".equals(fieldName)) {
            instance.user_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("sensitivity_level".equals(fieldName)) {
            // An explicit null replaces the "" default with null. An absent key keeps "", and
            // serializeToJson then writes it as an empty string.
            instance.sensitivity_level = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("smoke_alarm_listening_enabled".equals(fieldName)) {
            instance.smoke_alarm_listening_enabled = jsonParser.getValueAsBoolean();
            return true;
        } else if ("support_type".equals(fieldName)) {
            instance.support_type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("sensitivity".equals(fieldName)) {
            instance.sensitivity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else {
            // Unmatched keys return false. parseFromJson ignores the result, so they are dropped,
            // and the caller's skipChildren handles any nested value.
            return false;
        }
    }

    public static DeviceSettingsGlobal parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Steps onto the first token before delegating. An empty input has no token, so the result
        // is null.
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, DeviceSettingsGlobal instance, boolean writeStartAndEndBrackets) throws IOException {
        // With false, only the fields are written, for a caller that has already opened the object
        // and will close it itself.
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeStartObject();
        }
        // Booleans are written every time because they have no null state, so a parse that lacked
        // a boolean key still outputs it as false.
        jsonGenerator.writeBooleanField("sound_enabled", instance.sound_enabled);
        if (instance.wifi_ssid != null) {
            jsonGenerator.writeStringField("wifi_ssid", instance.wifi_ssid);
        }
        jsonGenerator.writeBooleanField("siren_on_camera_detection_disabled", instance.manual_alarm);
        jsonGenerator.writeBooleanField("led_enabled", instance.led_enabled);
        if (instance.night_vision != null) {
            jsonGenerator.writeStringField("night_vision", instance.night_vision);
        }
        jsonGenerator.writeBooleanField("hdvideo_enabled", instance.hdvideo_enabled);
        jsonGenerator.writeBooleanField("night_mode_enabled", instance.night_mode_enabled);
        jsonGenerator.writeBooleanField("light_enabled", instance.light_enabled);
        jsonGenerator.writeBooleanField("auto_protect_enabled", instance.auto_protect_enabled);
        if (instance.video_mode != null) {
            jsonGenerator.writeStringField("video_mode", instance.video_mode);
        }
        jsonGenerator.writeBooleanField("prealarm_enabled", instance.prealarm_enabled);
        jsonGenerator.writeBooleanField("detection_enabled", instance.detection_enabled);
        if (instance.user_id != null) {
            jsonGenerator.writeStringField("user_id", instance.user_id);
        }
        // A null sensitivity_level is omitted, but the "" default is written, which keeps absent
        // and null apart in the output.
        if (instance.sensitivity_level != null) {
            jsonGenerator.writeStringField("sensitivity_level", instance.sensitivity_level);
        }
        jsonGenerator.writeBooleanField("smoke_alarm_listening_enabled", instance.smoke_alarm_listening_enabled);
        if (instance.support_type != null) {
            jsonGenerator.writeStringField("support_type", instance.support_type);
        }
        if (instance.sensitivity != null) {
            jsonGenerator.writeStringField("sensitivity", instance.sensitivity);
        }
        if (writeStartAndEndBrackets) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(DeviceSettingsGlobal instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes everything written into sw before it is read.
        jsonGenerator.close();
        return sw.toString();
    }
}
