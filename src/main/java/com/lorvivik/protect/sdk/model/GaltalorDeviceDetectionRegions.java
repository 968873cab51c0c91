package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Detection region used fot camera device
 *
 */
@SuppressWarnings("unused")
public class GaltalorDeviceDetectionRegions {
    @NonNull
    private final List<List<Boolean>> regions;

    /**
     * Total constructor.
     *
     * @param regions the region matrix of boolean
     */
    public GaltalorDeviceDetectionRegions(@NonNull List<List<Boolean>> regions) {
        // The list is stored without a copy, so changes made through the caller's list also show
        // in getRegions.
        this.regions = regions;
    }

    @Override
    public boolean equals(Object obj) {
        // A plain List with the same rows compares equal. Any other object, including another
        // GaltalorDeviceDetectionRegions, falls back to identity.
        if (obj instanceof List) {
            return regions.equals(obj);
        }
        return super.equals(obj);
    }

    /**
     * Get the regions object
     *
     * @return the detection region list
     */
    @NonNull
    public List<List<Boolean>> getRegions() {
        return regions;
    }

    /**
     * Does some of the regions are enabled
     *
     * @return return true if at least 1 region is enabled
     */
    public boolean hasOneCaseActive() {
        // An empty matrix or empty rows give false. A null cell throws NullPointerException when
        // it is unboxed.
        for (List<Boolean> regionLine : regions) {
            for (boolean region : regionLine) {
                if (region) {
                    return true;
                }
            }
        }
        return false;
    }
}
