/*
 * Wraps the JSON array under the key structures as a list of NestStructure, empty until parsed.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class NestStructureList {
    @JsonField(fieldName = "structures")
    public List<NestStructure> structures = new ArrayList<>();
}
