/*
 * Holds the fields the server refused in an error body; the list starts empty, so a body without
 * invalid_fields yields no entries.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import java.util.ArrayList;
import java.util.List;

public class ApiExceptionInvalidArgumentsData {

    private List<ApiExceptionInvalidArgumentsDataField> invalid_fields = new ArrayList<>();

    public List<ApiExceptionInvalidArgumentsDataField> getInvalidFields() {
        return invalid_fields;
    }
}
