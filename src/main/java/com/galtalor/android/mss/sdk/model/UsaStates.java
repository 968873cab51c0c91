/*
 * Fixed lookup from two-letter postal code to full name, covering the fifty states plus the
 * District of Columbia, 51 entries in all. The static initializer fills the map once when the
 * class loads. Because the constructor is private, callers reach the data only through the static
 * STATES field.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The states of the USA (and the District of Columbia), by postal code, in alphabetical order.
 */
public final class UsaStates {

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order of the put calls, which
     * is alphabetical by full name, not by code: AL (Alabama) comes before AK (Alaska), and DC
     * falls between Delaware and Florida.
     */
    public static final Map<String, String> STATES = new LinkedHashMap<>();

    static {
        // Codes are upper case, so a lookup must use upper case as well: "al" finds nothing.
        STATES.put("AL", "Alabama");
        STATES.put("AK", "Alaska");
        STATES.put("AZ", "Arizona");
        STATES.put("AR", "Arkansas");
        STATES.put("CA", "California");
        STATES.put("CO", "Colorado");
        STATES.put("CT", "Connecticut");
        STATES.put("DE", "Delaware");
        STATES.put("DC", "District of Columbia");
        STATES.put("FL", "Florida");
        STATES.put("GA", "Georgia");
        STATES.put("HI", "Hawaii");
        STATES.put("ID", "Idaho");
        STATES.put("IL", "Illinois");
        STATES.put("IN", "Indiana");
        STATES.put("IA", "Iowa");
        STATES.put("KS", "Kansas");
        STATES.put("KY", "Kentucky");
        STATES.put("LA", "Louisiana");
        STATES.put("ME", "Maine");
        STATES.put("MD", "Maryland");
        STATES.put("MA", "Massachusetts");
        STATES.put("MI", "Michigan");
        STATES.put("MN", "Minnesota");
        STATES.put("MS", "Mississippi");
        STATES.put("MO", "Missouri");
        STATES.put("MT", "Montana");
        STATES.put("NE", "Nebraska");
        STATES.put("NV", "Nevada");
        STATES.put("NH", "New Hampshire");
        STATES.put("NJ", "New Jersey");
        STATES.put("NM", "New Mexico");
        STATES.put("NY", "New York");
        STATES.put("NC", "North Carolina");
        STATES.put("ND", "North Dakota");
        STATES.put("OH", "Ohio");
        STATES.put("OK", "Oklahoma");
        STATES.put("OR", "Oregon");
        STATES.put("PA", "Pennsylvania");
        STATES.put("RI", "Rhode Island");
        STATES.put("SC", "South Carolina");
        STATES.put("SD", "South Dakota");
        STATES.put("TN", "Tennessee");
        STATES.put("TX", "Texas");
        STATES.put("UT", "Utah");
        STATES.put("VT", "Vermont");
        STATES.put("VA", "Virginia");
        STATES.put("WA", "Washington");
        STATES.put("WV", "West Virginia");
        STATES.put("WI", "Wisconsin");
        STATES.put("WY", "Wyoming");
    }

    /**
     * The class holds only the static map, so this private constructor keeps it from being
     * instantiated from outside.
     */
    private UsaStates() {
    }
}
