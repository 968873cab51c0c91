package com.galtalor.android.mss.sdk.model;

/**
 * The definition (kind) of a device: its id, label and type.
 */
public class GaltalorDeviceDefinition {

    private String device_definition_id = "";
    private String label = "";
    private String type = "";

    public String getDeviceDefinitionId() {
        return device_definition_id;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }
}
