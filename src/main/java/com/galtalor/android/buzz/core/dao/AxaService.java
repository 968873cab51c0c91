/*
 * Holds one service entry (a name, a status string and an AxaContact payload) in fields that
 * AxaService__JsonHelper reads and writes under the keys name, status and data.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class AxaService {

    /**
     * Known status values; the JSON helper stores status as raw text and does not check it against
     * them.
     */
    public static final String AXA_STATE_DISABLED = "disabled";
    public static final String AXA_STATE_WAITING = "waiting";             //AXA is waiting for activation
    public static final String AXA_STATE_ENABLED = "enabled";             //AXA is ACTIVE
    public static final String AXA_STATE_INCOMPLETE = "incomplete";
    public static final String AXA_STATE_DELETED = "deleted";             //AXA has been canceled
    public static final String AXA_STATE_ERROR = "error";

    public static final String AXA_SERVICE_ID = "axa";

    @JsonField(fieldName = "name")
    public String name;

    @JsonField(fieldName = "data")
    public AxaContact data;

    @JsonField(fieldName = "status")
    public String status;
}
