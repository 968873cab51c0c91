/*
 * Request body for creating a site, made of nine String fields copied unchanged from the
 * constructor.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamCreateSite {
    public String label;
    public String address1;
    public String zip_code;
    public String city;
    public String country;
    /**
     * Coordinates are Strings, so any numeric format passes through as given; since all nine
     * parameters share one type, a swapped argument still compiles.
     */
    public String latitude;
    public String longitude;
    public String timezone;
    public String locale;

    public ApiParamCreateSite(String label, String address1, String zip_code, String city, String country, String latitude, String longitude, String timezone, String locale) {
        this.label = label;
        this.address1 = address1;
        this.zip_code = zip_code;
        this.city = city;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
        this.locale = locale;
    }
}
