/*
 * Holds a diagnosis result mapped from JSON through the JsonField annotations: a main status and
 * message, a string-to-string map of variables for that message that starts out empty, and two
 * flags saying whether a device diagnosis is available or has expired.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.HashMap;

@JsonType
public class Diagnosis {

    @JsonField(fieldName = "main_message_vars")
    public HashMap<String, String> main_message_vars = new HashMap<>();

    @JsonField(fieldName = "main_status")
    public String main_status;

    @JsonField(fieldName = "main_message")
    public String main_message;

    @JsonField(fieldName = "device_diagnosis_expired")
    public boolean device_diagnosis_expired;

    @JsonField(fieldName = "device_diagnosis_available")
    public boolean device_diagnosis_available;
}
