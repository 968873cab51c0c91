/*
 * Axa contact data read from JSON, plus helpers that build and read the authorized-profile list.
 * The list holds the server names "family" and "neighbor".
 */
package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the Axa assistance service: client number, emergency phone and which profiles may be
 * called.
 */
public class GaltalorServiceAxaContact {

    /**
     * These equal GaltalorProfile.FAMILY and GaltalorProfile.NEIGHBOR.
     */
    public static final String PROFILE_FAMILY = "family";
    public static final String PROFILE_NEIGHBOR = "neighbor";

    private String client_number = "";
    private String emergency_phone = "";
    private List<String> authorized_profiles = new ArrayList<>();
    private int intervention_count = 0;

    /**
     * The profiles allowed to call the assistance, as the server names them.
     */
    public static List<String> buildAuthorizedProfiles(boolean neighborAuthorized, boolean familyAuthorized) {
        // Neighbor goes first: passing both flags gives [neighbor, family], and passing neither
        // gives an empty list.
        List<String> profiles = new ArrayList<>();
        if (neighborAuthorized) {
            profiles.add(PROFILE_NEIGHBOR);
        }
        if (familyAuthorized) {
            profiles.add(PROFILE_FAMILY);
        }
        return profiles;
    }

    public String getClientNumber() {
        return client_number;
    }

    public String getEmergencyPhone() {
        return emergency_phone;
    }

    public List<String> getAuthorizedProfiles() {
        return authorized_profiles;
    }

    public int getInterventionCount() {
        return intervention_count;
    }

    public boolean isFamilyAuthorized() {
        // The null check covers JSON that sets the list to null. The match is exact, so "Family"
        // does not count.
        return authorized_profiles != null && authorized_profiles.contains(PROFILE_FAMILY);
    }

    public boolean isNeighborAuthorized() {
        return authorized_profiles != null && authorized_profiles.contains(PROFILE_NEIGHBOR);
    }
}
