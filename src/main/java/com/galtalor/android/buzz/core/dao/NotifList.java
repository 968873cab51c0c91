/*
 * Holds the JSON array under the key list as strings, starting empty before parsing.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class NotifList {

    @JsonField(fieldName = "list")
    public List<String> list = new ArrayList<>();

}
