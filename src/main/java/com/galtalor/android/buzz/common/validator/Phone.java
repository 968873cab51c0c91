/*
 * Declares a field annotation kept at runtime so Saripaar can find it and validate the field with
 * PhoneRule, which accepts empty text or any number that can be parsed for the device's country.
 */
package com.galtalor.android.buzz.common.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ValidateUsing(PhoneRule.class)
public @interface Phone {
    String message() default "Invalid phone";
    int sequence() default -1;
    int messageResId() default -1;
}
