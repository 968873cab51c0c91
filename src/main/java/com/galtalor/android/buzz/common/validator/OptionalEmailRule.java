/*
 * Saripaar rule for @Email fields that accepts empty text and otherwise checks the address with
 * EmailValidator.
 */
package com.galtalor.android.buzz.common.validator;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Email;

import commons.validator.routines.EmailValidator;

public class OptionalEmailRule extends AnnotationRule<Email, String> {

    protected OptionalEmailRule(Email email) {
        super(email);
    }


    @Override
    public boolean isValid(String email) {
        if (email.isEmpty()) {
            return true;
        }
        // The annotation's allowLocal setting is passed to the validator and decides whether local
        // addresses pass.
        return EmailValidator.getInstance(mRuleAnnotation.allowLocal()).isValid(email);
    }
}
