/*
 * Holds the list of refused fields of an invalid-argument error; the list starts empty rather than
 * null, and the getter returns that same list.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class ApiExceptionInvalidArgumentsData {

    private List<ApiExceptionInvalidArgumentsDataField> invalid_fields = new ArrayList<>();

    public List<ApiExceptionInvalidArgumentsDataField> getInvalidFields() {
        return invalid_fields;
    }
}
