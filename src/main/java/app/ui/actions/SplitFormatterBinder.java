/*
 * Wraps a resource id, a string and a separator position in a StringSplitFormatter and stores it
 * in an observable field.
 */
package app.ui.actions;

import androidx.databinding.ObservableField;

import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter;

public abstract class SplitFormatterBinder {
    public static void bindSplitFormatter(int resId, String resString, int separatorPosition, ObservableField splitObservable) {
        // Each call builds a fresh formatter instead of updating the one the field already holds.
        splitObservable.set(new StringSplitFormatter(resId, resString , separatorPosition));
    }
}
