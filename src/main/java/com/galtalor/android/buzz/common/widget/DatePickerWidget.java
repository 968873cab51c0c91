/*
 * Shows a date picker dialog opened on today's date and holds a date-set listener, supplied by a
 * caller through setListener or else taken from the host activity when it implements the listener
 * interface. The OK button is handled by a DialogClickHandler given this fragment and the dialog,
 * and Cancel by DialogClickAction.datePickerAction.
 */
package com.galtalor.android.buzz.common.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import app.alarm.DialogClickAction;

import app.analytics.DialogClickHandler;

public class DatePickerWidget extends DialogFragment {

    /**
     * True only when listener came from the activity in onAttach, so onDetach drops that reference
     * while keeping one set through setListener.
     */
    public boolean listenerFromActivity;

    public DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (listener == null && activity instanceof DatePickerDialog.OnDateSetListener) {
            listener = (DatePickerDialog.OnDateSetListener) activity;
            listenerFromActivity = true;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), null, year, month, day);

        final boolean isSamsung = Build.MANUFACTURER.equalsIgnoreCase("samsung");

        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getActivity().getString(android.R.string.ok), new DialogClickHandler(this, datePickerDialog));
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getActivity().getString(android.R.string.cancel), DialogClickAction.datePickerAction);

        return datePickerDialog;
    }

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override
    public void onDetach() {
        if (listenerFromActivity) {
            listener = null;
        }
        super.onDetach();
    }
}
