/*
 * Checks the form validation classes by registering rules on EditText fields in a LinearLayout and
 * recording what the listener receives: success sets a flag, and failure appends each failed
 * field's id. One test runs a password length rule and a confirmation rule together, then shows an
 * error on the form. The other calls the email rule's isValid directly.
 */
package com.galtalor.android.buzz.common.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The form rules that sign-up and sign-in rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    /**
     * The listener fills these fields, so a test clears failedFields before validating again;
     * succeeded is never reset, so it only shows that some run passed.
     */
    private final List<Integer> failedFields = new ArrayList<>();
    private boolean succeeded;

    private final ValidationListener listener = new ValidationListener() {
        @Override public void onValidationSucceeded() { succeeded = true; }
        @Override public void onValidationFailed(List<ValidationError> errors) {
            for (ValidationError error : errors) failedFields.add(error.getFieldId());
        }
    };

    /**
     * Each field gets a hand-set id and is added to the form, so an error's field id names a view
     * inside the form passed to displayErrors.
     */
    private EditText field(LinearLayout form, int id) {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setId(id);
        form.addView(text);
        return text;
    }

    @Test
    public void passwordFormFailsUntilLongEnoughAndConfirmed() {
        LinearLayout form = new LinearLayout(RuntimeEnvironment.getApplication());
        EditText password = field(form, 1);
        EditText confirmation = field(form, 2);
        Validator validator = new Validator(listener);
        validator.add(new PasswordLengthValidation(password, "too short", 8));
        validator.add(new FieldConfirmationValidation(confirmation, password, "no match"));

        // A seven-character password fails the minimum of 8, and the eight-character confirmation
        // differs from it, so both rules fail and ids 1 then 2 arrive in the order the rules were
        // added.
        password.setText("abcdefg");
        confirmation.setText("abcdefgh");
        validator.validate();
        assertFalse(succeeded);
        assertEquals(List.of(1, 2), failedFields);

        // displayErrors puts the message on the field its error names, where EditText.getError
        // returns it.
        Validator.Companion.displayErrors(form, List.of(new ValidationError(new PasswordLengthValidation(password, "too short", 8))));
        assertEquals("too short", password.getError().toString());

        failedFields.clear();
        // Once the password matches the eight-character confirmation, both rules pass and no ids
        // are reported.
        password.setText("abcdefgh");
        validator.validate();
        assertTrue(succeeded);
        assertTrue(failedFields.isEmpty());
    }

    @Test
    public void emailMayBeEmptyButNotMalformed() {
        EditText email = field(new LinearLayout(RuntimeEnvironment.getApplication()), 3);
        EmailValidation validation = new EmailValidation(email, "bad email");
        // An empty string passes while null fails, so an empty email is allowed but a missing
        // value is not.
        assertTrue(validation.isValid(""));
        assertFalse(validation.isValid(null));
        assertFalse(validation.isValid("someone@"));
        assertTrue(validation.isValid("someone@example.com"));
    }
}
