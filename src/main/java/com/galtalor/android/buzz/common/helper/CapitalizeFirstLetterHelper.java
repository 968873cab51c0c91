/*
 * Attaches a TextWatcher to an EditText that upper-cases the first character after each edit and
 * leaves the rest of the text as typed.
 */
package com.galtalor.android.buzz.common.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps the first letter of a field in upper case while the user types. */
public class CapitalizeFirstLetterHelper {

    public static void setWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // replace() calls afterTextChanged again. The lower-case test ends that loop:
                // "abc" becomes "Abc", and the next call finds nothing to change. An empty field
                // or a leading digit is left alone.
                if (s.length() > 0 && Character.isLowerCase(s.charAt(0))) {
                    s.replace(0, 1, String.valueOf(Character.toUpperCase(s.charAt(0))));
                }
            }
        });
    }
}
