/*
 * Data holder for one JSON object with four boolean flags and two strings, each public field bound
 * to the key in its annotation and read and written by NestInfo__JsonHelper.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class NestInfo {

    @JsonField(fieldName = "report_into_stream")
    public boolean report_into_stream;

    @JsonField(fieldName = "enable_siren_notification")
    public boolean enable_siren_notification;

    @JsonField(fieldName = "allow_home")
    public boolean allow_home;

    @JsonField(fieldName = "nest_structure_id")
    public String nest_structure_id;

    @JsonField(fieldName = "allow_away")
    public boolean allow_away;

    @JsonField(fieldName = "status")
    public String status;


}
