/*
 * Holds three strings, btn_cancel, message and btn_ok, each bound to the JSON key of the same name
 * through @JsonField.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class ServicePopUp {
    @JsonField(fieldName = "btn_cancel")
    public String btn_cancel;

    @JsonField(fieldName = "message")
    public String message;

    @JsonField(fieldName = "btn_ok")
    public String btn_ok;
}
