/*
 * Data holder for a JSON object with two lists of NestDevice, under the keys protects and
 * thermostats, plus a name and an id; both lists start empty, but parsing may set them to null.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class NestStructure {

    @JsonField(fieldName = "protects")
    public List<NestDevice> protects = new ArrayList<>();

    @JsonField(fieldName = "thermostats")
    public List<NestDevice> thermostats = new ArrayList<>();

    @JsonField(fieldName = "structure_name")
    public String structure_name;

    @JsonField(fieldName = "structure_id")
    public String structure_id;

}
