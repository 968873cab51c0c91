/*
 * Holds the service list under the JSON key "items", together with a default_code, read and
 * written by AvailableServicesList__JsonHelper.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class AvailableServicesList {

    @JsonField(fieldName = "items")
    public List<AvailableService> services = new ArrayList<AvailableService>();

    @JsonField(fieldName = "default_code")
    public String default_code;


    /**
     * Never returns null. Parsing can set services to null when "items" is not an array, and this
     * method then returns a fresh empty list without storing it back.
     */
    public List<AvailableService> getServices(){
        return services == null ? new ArrayList<AvailableService>() : services;
    }

}
