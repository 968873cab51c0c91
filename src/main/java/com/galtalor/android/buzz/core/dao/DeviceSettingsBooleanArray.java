/*
 * Represents one row of booleans and builds a list of rows from a nested org.json array.
 */
package com.galtalor.android.buzz.core.dao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceSettingsBooleanArray extends ArrayList<Boolean> {
    /**
     * For [[true,false],[false]] this returns two rows, of sizes 2 and 1. It throws JSONException
     * when an element is not an array or an entry is not a boolean.
     */
    static List<DeviceSettingsBooleanArray> parseBooleanArrays(JSONArray arrays) throws JSONException {
        List<DeviceSettingsBooleanArray> outputs = new ArrayList<>();
        for (int i = 0; i < arrays.length(); i++) {
            JSONArray array = arrays.getJSONArray(i);
            DeviceSettingsBooleanArray t = new DeviceSettingsBooleanArray();
            for (int j = 0; j < array.length(); j++) {
                t.add(array.getBoolean(j));
            }
            outputs.add(t);
        }
        return outputs;
    }
}
