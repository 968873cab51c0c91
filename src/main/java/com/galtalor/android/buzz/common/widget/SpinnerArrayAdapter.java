/*
 * Feeds a Spinner with key/label pairs: each row shows the label, while the selected item stays
 * the pair, whose toString gives its key. createAndAttachToSpinner builds the adapter and sets it
 * on the spinner. It then moves the selection, trying keys first through getPositionOfKey and
 * labels second through getPositionOfLabel. getView and getDropDownView both let ArrayAdapter
 * inflate the row, then showLabel overwrites the row's text with the label. ensureUnicity is a
 * separate static step that callers can run on the list before building the adapter.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Spinner adapter over key/label entries: each row shows the label (the entry value), the selected
 * item is the entry itself, whose toString is its key.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<Map.Entry<String, String>> {

    /** A key and the label shown for it. */
    public static class SimpleEntry<V> extends AbstractMap.SimpleEntry<String, V> {
        public SimpleEntry(String key, V value) {
            super(key, value);
        }

        @NonNull
        @Override
        public String toString() {
            // ArrayAdapter fills a row from toString, so without showLabel the rows would read the
            // key; code that reads the selected item as text gets the key.
            return getKey();
        }
    }

    public SpinnerArrayAdapter(@NonNull Context context, @LayoutRes int layout, @NonNull List<? extends Map.Entry<String, String>> entries) {
        // The entries are copied into a new list, so add, remove or clear on this adapter leave
        // the caller's list untouched, though the entry objects themselves are shared.
        super(context, layout, new ArrayList<Map.Entry<String, String>>(entries));
        // The drop-down rows use the same layout as the closed spinner, so showLabel sees the same
        // kind of view in both.
        setDropDownViewResource(layout);
    }

    public static <E extends Map.Entry<String, String>> void addEntry(E entry, List<E> entries) {
        entries.add(entry);
    }

    /** The entries with the labels already listed left out, in their order. */
    public static ArrayList<Map.Entry<String, String>> ensureUnicity(List<? extends Map.Entry<String, String>> entries) {
        ArrayList<Map.Entry<String, String>> unique = new ArrayList<>();
        Set<String> labels = new HashSet<>();
        for (Map.Entry<String, String> entry : entries) {
            // Set.add returns false for a label already seen, so the first entry wins: from (a,
            // Home), (b, Home), (c, Work) the result is (a, Home), (c, Work).
            if (labels.add(entry.getValue())) {
                unique.add(entry);
            }
        }
        return unique;
    }

    public static SpinnerArrayAdapter createAndAttachToSpinner(Context context, Spinner spinner, List<? extends Map.Entry<String, String>> entries, @Nullable String selected, @LayoutRes int layout) {
        // The selection is animated by default.
        return createAndAttachToSpinner(context, spinner, entries, selected, layout, true);
    }

    /**
     * Sets a new adapter on the spinner and selects the entry whose key, or else whose label, is
     * the selected text.
     */
    public static SpinnerArrayAdapter createAndAttachToSpinner(Context context, Spinner spinner, List<? extends Map.Entry<String, String>> entries, @Nullable String selected, @LayoutRes int layout, boolean animate) {
        SpinnerArrayAdapter adapter = new SpinnerArrayAdapter(context, layout, entries);
        spinner.setAdapter(adapter);
        // A key match takes precedence. For entries ("1", "2") and ("2", "Two"), the selected text
        // "2" picks the second row by its key, although the first row's label is also "2".
        int position = adapter.getPositionOfKey(selected);
        if (position < 0) {
            position = adapter.getPositionOfLabel(selected);
        }
        // When neither search matches, including for a null selection, no setSelection call is
        // made.
        if (position >= 0) {
            spinner.setSelection(position, animate);
        }
        return adapter;
    }

    public int getPositionOfKey(@Nullable String key) {
        // A linear scan that returns the first matching index, or -1. equals is called on the
        // entry's key, so a null argument matches nothing.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionOfLabel(@Nullable String label) {
        for (int i = 0; i < getCount(); i++) {
            // String.valueOf turns a null label into the text "null", the same conversion
            // showLabel uses, so matching follows what the row displays.
            if (String.valueOf(getItem(i).getValue()).equals(label)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return showLabel(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return showLabel(position, super.getDropDownView(position, convertView, parent));
    }

    private View showLabel(int position, View view) {
        // Only a TextView row gets the label; any other view is returned as ArrayAdapter built it.
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(getItem(position).getValue()));
        }
        return view;
    }
}
