package com.galtalor.android.buzz.common.validator;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mobsandgeeks.saripaar.AnnotationRule;

import java.util.Locale;

public class PhoneRule extends AnnotationRule<Phone, String> {

    /**
     * The constructor. You have to provide an {@code Annotation} instance to
     * this rule. The {@code Annotation} instance can be accessed in
     * {@code isValid()} by using the protected {@code mRuleAnnotation} {@code
     * Annotation} instance.
     *
     * @param rule Provide the Annotation type for which this {@code Rule} will
     *             be activated.
     */
    protected PhoneRule(Phone rule) {
        super(rule);
    }

    @Override
    public boolean isValid(String phoneNumber) {
        // An empty field passes, so the phone number is optional. The value must not be null.
        if (phoneNumber.isEmpty()) {
            return true;
        } else {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // Numbers without a leading + are read as belonging to the device locale's
                // country. Parsing only checks that the text can be read as a number, not that the
                // number exists.
                phoneUtil.parse(phoneNumber, Locale.getDefault().getCountry());
                return true;
            } catch (NumberParseException e) {
                // Any parse failure marks the field invalid.
                return false;
            }
        }
    }
}
