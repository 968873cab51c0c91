/*
 * Turns a server invalid-arguments error into a readable message. getLocalizedMessage takes the
 * first invalid field from the attached data and returns "title : reason" when that field has both
 * a non-empty value-or-field title and a non-empty reason. In every other case it falls back to
 * the superclass message.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import app.files.TextJoin;

import android.text.TextUtils;

public class ApiExceptionInvalidArguments extends ApiExceptionServer {
    public static final String MESSAGE = "error.invalid_arguments";

    private ApiExceptionInvalidArgumentsData data = new ApiExceptionInvalidArgumentsData();

    public ApiExceptionInvalidArgumentsData getData() {
        return this.data;
    }

    @Override
    public String getLocalizedMessage() {
        String message = super.getLocalizedMessage();

        ApiExceptionInvalidArgumentsDataField field = this.getData().getInvalidFields().isEmpty() ? null : this.getData().getInvalidFields().get(0);
        if (field != null) {
            String title = field.getValueOrField();
            // A null reason becomes "" here, so the emptiness check below treats null and empty
            // the same way.
            String description = TextUtils.isEmpty(field.getLocalizedReason()) ? "" : field.getLocalizedReason();

            // Both parts are required: a field with a title but no reason keeps the superclass
            // message.
            if (!title.isEmpty() && !description.isEmpty()) {
                message = TextJoin.concatThree(title, " : ", description);
            }
        }

        return message;
    }

}
