/*
 * Holds the Axa contact fields with non-empty defaults; the two authorization checks look for one
 * fixed profile string in authorized_profiles.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the Axa assistance service: client number, emergency phone and which profiles may be
 * called.
 */
public class GaltalorServiceAxaContact {

    public static final String PROFILE_FAMILY = "family";
    public static final String PROFILE_NEIGHBOR = "neighbor";

    private String client_number = "";
    private String emergency_phone = "";
    /**
     * Both profile checks test this list for null before calling contains, and return false in
     * that case.
     */
    private List<String> authorized_profiles = new ArrayList<>();
    private int intervention_count = 0;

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

    /**
     * Matching is exact and case-sensitive because List.contains uses equals, so "Family" would
     * not authorize the family profile.
     */
    public boolean isFamilyAuthorized() {
        return authorized_profiles != null && authorized_profiles.contains(PROFILE_FAMILY);
    }

    public boolean isNeighborAuthorized() {
        return authorized_profiles != null && authorized_profiles.contains(PROFILE_NEIGHBOR);
    }
}
