/*
 * JSON wrapper whose "list" array holds Alarm objects, read and written by AlarmList__JsonHelper.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.List;

@JsonType
public class AlarmList {

    @JsonField(fieldName = "list")
    public List<Alarm> list;

}
