/*
 * Holds emergency and client numbers and a list of authorized profile names read from JSON, with
 * checks and a setter for which profiles are allowed.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;

@JsonType
public class AxaContact {

    @JsonField(fieldName = "emergency_phone")
    public String emergency_phone;

    @JsonField(fieldName = "client_number")
    public String client_number;

    @JsonField(fieldName = "authorized_profiles")
    public ArrayList<String> authorized_profiles;


    private static String ADMIN_PROFILE = "admin";
    private static String NEIGHBOR_PROFILE = "neighbor";
    private static String FAMILY_PROFILE = "family";


    /**
     * A null list counts as not authorized, as it does for the family check.
     */
    public boolean isNeighborAuthorized(){
        return authorized_profiles != null && authorized_profiles.contains(NEIGHBOR_PROFILE);
    }

    public boolean isFamilyAuthorized(){
        return authorized_profiles != null && authorized_profiles.contains(FAMILY_PROFILE);
    }

    /**
     * Replaces the list with a new one that always starts with the admin profile, then adds family
     * and neighbor as requested. For example, (true, false) gives [admin, neighbor].
     */
    public void setAuthorized_profiles(boolean neighbor, boolean family){
        ArrayList<String> profiles = new ArrayList<>();
        profiles.add(ADMIN_PROFILE);
        if (family){
            profiles.add(FAMILY_PROFILE);
        }
        if (neighbor){
            profiles.add(NEIGHBOR_PROFILE);
        }

        authorized_profiles = profiles;
    }


}
