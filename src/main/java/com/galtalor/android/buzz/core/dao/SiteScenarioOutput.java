/*
 * Holds one scenario entry: its days, time, scenario id, status and security level as strings,
 * plus an enabled flag. days starts empty, and enabled is a Boolean, so it stays null until
 * parsed.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class SiteScenarioOutput {
    @JsonField(fieldName = "days")
    public List<String> days = new ArrayList<>();
    @JsonField(fieldName = "enabled")
    public Boolean enabled;
    @JsonField(fieldName = "scenario_id")
    public String scenario_id;
    @JsonField(fieldName = "security_level")
    public String security_level;
    @JsonField(fieldName = "status")
    public String status;
    @JsonField(fieldName = "time")
    public String time;
}
