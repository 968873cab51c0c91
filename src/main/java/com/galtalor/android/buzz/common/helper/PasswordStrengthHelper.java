/*
 * Rates a password as weak, ok or good. A null password, or one of 7 characters or fewer, is weak.
 * Longer ones collect points, and 3 or more points makes them good, otherwise ok.
 */
package com.galtalor.android.buzz.common.helper;

import java.util.Locale;

public class PasswordStrengthHelper {

    //----------------------------------------
    // Enum
    //----------------------------------------
    
    public enum PasswordStrength {
        PASSWORD_STRENGTH_WEAK,
        PASSWORD_STRENGTH_OK,
        PASSWORD_STRENGTH_GOOD
    }


    //---------------------------------------
    // Static methods
    //---------------------------------------

    public static PasswordStrength getPasswordStrength(String password) {
        PasswordStrength result = PasswordStrength.PASSWORD_STRENGTH_WEAK;
        //criteria evaluation
        if(password != null && password.length()>7){
            // Points: 2 for mixed case (else 1), 1 for more than 12 characters, 1 for digits mixed
            // with other characters, 1 for any character that is neither letter nor digit.
            // "abcdefgh" scores 1 (ok), and "Abcdefg1" scores 2+1 = 3 (good).
            int score = 0;

            //mixed case
            if(!password.toLowerCase(Locale.getDefault()).equals(password) && !password.toUpperCase(Locale.getDefault()).equals(password))
                score+=2;
            else score++;

            //length
            if(password.length()>12){
                score++;
            }

            //numbers
            int digitCount = 0;
            for (int i = 0; i < password.length(); i++) {
                if (Character.isDigit(password.charAt(i)))
                    digitCount++;
            }
            // An all-digit password gets no point here; "12345678" scores only the 1 case point
            // and is ok.
            if (digitCount>0 && digitCount!=password.length())
                score++;

            //special characters
            int specialCount = 0;
            // Spaces and punctuation both count as special.
            for (int i = 0; i < password.length(); i++) {
                if (!Character.isLetterOrDigit(password.charAt(i)))
                    specialCount++;
            }
            if (specialCount>0){
                score++;
            }

            if(score>=3){
                result = PasswordStrength.PASSWORD_STRENGTH_GOOD;
            }
            else {
                result = PasswordStrength.PASSWORD_STRENGTH_OK;
            }
        }
        return result;
    }

}
