/*
 * Server error for invalid arguments that carries details of the offending fields. Its localized
 * message becomes "field : reason", built from the first invalid field when both parts are
 * non-empty. Otherwise the parent's localized message is kept, as it is when the field list is
 * empty.
 */
package com.galtalor.android.mss.sdk.model;

import android.text.TextUtils;

/**
 * Server error reporting invalid arguments, with the list of the fields in error.
 */
public class ApiExceptionInvalidArguments extends ApiExceptionServer
{
    public static final String MESSAGE = "error.invalid_arguments";

    private ApiExceptionInvalidArgumentsData data = new ApiExceptionInvalidArgumentsData();

    public ApiExceptionInvalidArgumentsData getData()
    {
        return data;
    }

    @Override
    public String getLocalizedMessage()
    {
        String result = super.getLocalizedMessage();
        ApiExceptionInvalidArgumentsDataField error = getData().getInvalidFields().isEmpty() ? null : getData().getInvalidFields().get(0);
        if (error != null)
        {
            String field = error.getValueOrField();
            // A null or empty reason becomes "", which makes the check below keep the parent
            // message.
            String reason = (!TextUtils.isEmpty(error.getLocalizedReason())) ? error.getLocalizedReason() : "";
            if (!field.isEmpty() && !reason.isEmpty())
            {
                result = field + " : " + reason;
            }
        }
        return result;
    }
}
