/*
 * Reformats a phone field on each edit with libphonenumber's AsYouTypeFormatter for one region.
 * afterTextChanged feeds every non-separator character to the formatter, replaces the whole text
 * with the result and puts the cursor back at the remembered position. The before and on callbacks
 * switch formatting off once the user deletes or types a separator. selfChange keeps the watcher
 * from reacting to its own replace call, which fires these callbacks again.
 */
package com.galtalor.android.buzz.activity.phone;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Formats phone numbers for the given region as the input text changes.
 */
public abstract class PhoneNumberFormattingTextWatcher implements TextWatcher {
    public boolean skipFormatting;
    public boolean selfChange = false;
    public AsYouTypeFormatter formatter;

    /**
     * A null region is rejected. The formatter stays bound to this region for the watcher's
     * lifetime.
     */
    public PhoneNumberFormattingTextWatcher(String countryCode) {
        if (countryCode == null) {
            throw new IllegalArgumentException();
        }

        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode);
    }

    /**
     * True when any character in the range from start to start+count is a separator; for "12-3"
     * with start 0 and count 3 the '-' makes it true.
     */
    public final boolean hasSeparator(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            char ch = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(ch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (skipFormatting) {

            // Formatting stays off until the text has been cleared.
            skipFormatting = s.length() == 0 ? false : true;

            return;
        }
        if (selfChange) {
            // Ignore the change caused by s.replace().
            return;
        }
        // Index of the last character before the cursor.
        int cursor = Selection.getSelectionEnd(s) - 1;
        formatter.clear();
        char lastNonSeparator = 0;
        String formatted = null;
        int length = s.length();
        boolean rememberPosition = false;
        // Each non-separator is fed one step late, when the next one is found, so the digit at or
        // before the cursor is the one input with remembering. For "12|3" (cursor index 1), '2' is
        // input with inputDigitAndRememberPosition when '3' is reached.
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (0 != lastNonSeparator) {
                    formatted = rememberPosition ? formatter.inputDigitAndRememberPosition(lastNonSeparator)
                            : formatter.inputDigit(lastNonSeparator);
                    rememberPosition = false;
                }
                lastNonSeparator = c;
            }
            if (i == cursor) {
                rememberPosition = true;
            }
        }
        // Flushes the last held character, remembering it when the cursor is on or after it.
        if (0 != lastNonSeparator) {
            formatted = rememberPosition ? formatter.inputDigitAndRememberPosition(lastNonSeparator)
                    : formatter.inputDigit(lastNonSeparator);
        }
        // formatted stays null when the text has no non-separator characters, and the text is then
        // left as it is.
        if (null != formatted) {
            int position = formatter.getRememberedPosition();
            selfChange = true;
            // replace re-enters the watcher callbacks; selfChange makes them return early.
            s.replace(0, s.length(), formatted, 0, formatted.length());
            // The cursor is set only when the text now equals formatted, since position indexes
            // into formatted.
            if (formatted.equals(s.toString())) {
                Selection.setSelection(s, position);
            }
            selfChange = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here count is the number of characters about to be replaced, so deleting a separator
        // turns formatting off.
        if (!selfChange && !skipFormatting && count > 0 && hasSeparator(s, start, count)) {
            skipFormatting = true;
            formatter.clear();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Here count is the number of inserted characters, so typing or pasting a separator turns
        // formatting off.
        if (!selfChange && !skipFormatting && count > 0 && hasSeparator(s, start, count)) {
            skipFormatting = true;
            formatter.clear();
        }
    }
}
