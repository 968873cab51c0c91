package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Nest structures that a site's Nest account holds.
 */
public class GaltalorNestStructures {

    private List<GaltalorNestStructure> structures = new ArrayList<>();

    public List<GaltalorNestStructure> getStructures() {
        return structures;
    }

    /**
     * @return the structure with this id, or null
     */
    @Nullable
    public GaltalorNestStructure getStructure(String structureId) {
        for (GaltalorNestStructure structure : structures) {
            if (structure.getStructureId().equals(structureId)) {
                return structure;
            }
        }
        return null;
    }
}
