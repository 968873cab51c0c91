package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

import com.galtalor.android.mss.sdk.Galtalor;

/**
 * One field refused by the server: {"field", "invalid_value", "reason"}.
 */
public class ApiExceptionInvalidArgumentsDataField {

    private String field = "";
    private String invalid_value = "";
    private String reason = "";

    /**
     * The refused value when the server sent one, else the field name.
     */
    public String getValueOrField() {
        return TextUtils.isEmpty(invalid_value) ? (field == null ? "" : field) : invalid_value;
    }

    /**
     * The reason is a dictionary key; it is translated when the dictionary knows it.
     */
    public String getLocalizedReason() {
        if (reason != null && Galtalor.getData().hasDictionaryString(reason)) {
            return Galtalor.getData().getStringDictionary(reason, null);
        }
        return reason;
    }
}
