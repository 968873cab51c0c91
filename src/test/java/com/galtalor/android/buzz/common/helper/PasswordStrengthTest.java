/*
 * Pins down the sign-up password meter by passing fixed strings to the static strength helper and
 * checking the level each one gets, from null and short inputs up to mixes that rate good.
 */
package com.galtalor.android.buzz.common.helper;

import static com.galtalor.android.buzz.common.helper.PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_GOOD;
import static com.galtalor.android.buzz.common.helper.PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_OK;
import static com.galtalor.android.buzz.common.helper.PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_WEAK;
import static com.galtalor.android.buzz.common.helper.PasswordStrengthHelper.getPasswordStrength;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The password meter of sign-up: short is weak; case, length, digits and symbols make it good. */
public class PasswordStrengthTest {

    @Test
    public void strengthGrowsWithCaseLengthDigitsAndSymbols() {
        // A null password is rated weak rather than throwing, and seven characters stay weak even
        // with upper case, a digit and a symbol, so too short a length rules out any higher level.
        assertEquals(PASSWORD_STRENGTH_WEAK, getPasswordStrength(null));
        assertEquals(PASSWORD_STRENGTH_WEAK, getPasswordStrength("Ab1!xyz"));
        // Eight lowercase letters already reach OK, and one extra trait alone keeps a password at
        // OK: an upper-case letter, nine digits, or thirteen letters.
        assertEquals(PASSWORD_STRENGTH_OK, getPasswordStrength("abcdefgh"));
        assertEquals(PASSWORD_STRENGTH_OK, getPasswordStrength("abcdefgH"));
        assertEquals(PASSWORD_STRENGTH_OK, getPasswordStrength("123456789"));
        assertEquals(PASSWORD_STRENGTH_OK, getPasswordStrength("abcdefghijklm"));
        // Combining traits lifts the rating: upper case plus a digit, a digit plus a symbol, or
        // thirteen letters plus a symbol each rate good.
        assertEquals(PASSWORD_STRENGTH_GOOD, getPasswordStrength("abcdefgH1"));
        assertEquals(PASSWORD_STRENGTH_GOOD, getPasswordStrength("abcdefgh1!"));
        assertEquals(PASSWORD_STRENGTH_GOOD, getPasswordStrength("abcdefghijklm!"));
    }
}
