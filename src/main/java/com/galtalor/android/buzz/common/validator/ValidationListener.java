package com.galtalor.android.buzz.common.validator;

import java.util.List;

/**
 * Receives the result of Validator.validate: success, or the errors of the failing fields.
 */
public interface ValidationListener {
    void onValidationSucceeded();

    void onValidationFailed(List<ValidationError> errors);
}
