/*
 * Holds one service entry: its name, a status string and its contact data, each mapped to a JSON
 * key by annotation. The constants give the string values for the service id and the states it can
 * report.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class SotelService {

    public static final String SOTEL_SERVICE_ID = "sotel";
    /**
     * status is a plain String, so nothing here restricts a parsed value to these six constants.
     */
    public static final String SOTEL_STATE_DISABLED = "disabled";
    public static final String SOTEL_STATE_INCOMPLETE = "incomplete";
    public static final String SOTEL_STATE_ENABLED = "enabled";
    public static final String SOTEL_STATE_DELETED = "deleted";
    public static final String SOTEL_STATE_ERROR = "error";
    public static final String SOTEL_STATE_WAITING = "waiting";

    @JsonField(fieldName = "name")
    public String name;
    @JsonField(fieldName = "status")
    public String status;
    @JsonField(fieldName = "data")
    public SotelContacts data;
}
