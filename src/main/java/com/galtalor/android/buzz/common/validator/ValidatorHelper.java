/*
 * Shows Saripaar validation errors as styled error popups on the EditText fields that failed;
 * errors on any other view type are ignored.
 */
package com.galtalor.android.buzz.common.validator;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

public class ValidatorHelper {

    public static void displayEditTextError(Context context, List<ValidationError> errors) {
        for (ValidationError validationError : errors) {
            if (validationError.getView() instanceof EditText) {
                EditText view = (EditText) validationError.getView();
                // Focus is requested for each failing field in list order, so the last EditText in
                // the list ends up focused.
                view.requestFocus();
                String error = validationError.getCollatedErrorMessage(context);
                SpannableString ss = new SpannableString(error);
                // Both spans cover the whole message, giving white text on a black background in
                // the error popup.
                ss.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, error.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// set text color
                ss.setSpan(new BackgroundColorSpan(0xFF000000), 0, error.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// set background color
                view.setError(ss);
            }
        }
    }
}
