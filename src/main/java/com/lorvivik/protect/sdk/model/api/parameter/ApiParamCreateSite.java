/*
 * Site creation parameters made entirely of strings: a label, postal address parts, a timezone and
 * a police phone number. Each field is assigned from the constructor argument with the same name.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamCreateSite {
    public String label;
    public String address1;
    public String address2;
    public String zip_code;
    public String city;
    public String region;
    public String country;
    public String timezone;
    public String police_phone_number;

    /**
     * Takes nine arguments of the same type, so swapping two in a call still compiles and silently
     * sends values in the wrong fields.
     */
    public ApiParamCreateSite(String label, String address1, String address2, String zip_code, String city, String region, String country, String timezone, String police_phone_number) {
        this.label = label;
        this.address1 = address1;
        this.address2 = address2;
        this.zip_code = zip_code;
        this.city = city;
        this.region = region;
        this.country = country;
        this.timezone = timezone;
        this.police_phone_number = police_phone_number;
    }
}
