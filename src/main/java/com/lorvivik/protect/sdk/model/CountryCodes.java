package com.lorvivik.protect.sdk.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ISO 3166-1 alpha-2 country codes grouped by region.
 */
public final class CountryCodes {

    /**
     * The European countries, where the emergency number is 112.
     */
    public static final Set<String> EUROPEAN_COUNTRIES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "AD", "AL", "AT", "BA", "BE", "BG", "BY", "CH", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB",
            "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MC", "MD", "ME", "MK", "MT", "NL", "NO",
            "PL", "PT", "RO", "RS", "SE", "SI", "SK", "SM", "UA", "VA")));

    private CountryCodes() {
    }
}
