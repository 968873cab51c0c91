/*
 * Models the cops service as a name, a status and a data object holding the authority and
 * contacts; the constants give the service id and state strings.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class CopsService {
    public static final String COPS_SERVICE_ID = "cops";
    public static final String COPS_STATE_DELETED = "deleted";
    public static final String COPS_STATE_DISABLED = "disabled";
    public static final String COPS_STATE_ENABLED = "enabled";
    public static final String COPS_STATE_ERROR = "error";
    public static final String COPS_STATE_INCOMPLETE = "incomplete";
    public static final String COPS_STATE_WAITING = "waiting";
    @JsonField(fieldName = "data")
    public CopsContacts data;
    @JsonField(fieldName = "name")
    public String name;
    /**
     * Stored as raw text; the parser does not check it against the state constants.
     */
    @JsonField(fieldName = "status")
    public String status;
}
