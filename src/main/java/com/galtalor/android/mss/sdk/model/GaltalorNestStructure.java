/*
 * Holds one Nest structure read from JSON: its id, its name and two device lists that default to
 * empty. The getters return the stored lists themselves.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Nest structure (home) with its thermostats and protects.
 */
public class GaltalorNestStructure {

    /**
     * GaltalorNestStructures.getStructure calls equals on this value, so it must not be null.
     */
    private String structure_id = "";
    private String structure_name = "";
    private List<GaltalorNestDevice> thermostats = new ArrayList<>();
    private List<GaltalorNestDevice> protects = new ArrayList<>();

    public String getStructureId() {
        return structure_id;
    }

    public String getStructureName() {
        return structure_name;
    }

    public List<GaltalorNestDevice> getThermostats() {
        return thermostats;
    }

    public List<GaltalorNestDevice> getProtects() {
        return protects;
    }
}
