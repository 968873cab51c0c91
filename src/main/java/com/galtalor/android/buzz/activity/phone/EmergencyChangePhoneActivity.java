/*
 * Hosts the emergency-number variant of the phone-change flow and keeps the number currently
 * chosen on screen. It supplies the layouts, title and fragment that AbstractChangePhoneActivity
 * asks for. The selection starts at the initial phone number, so the toolbar validate button
 * appears only once the user picks something different. EmergencyChangePhoneFragment reads and
 * writes the selection through the getter and setter here, and returns its choice with result code
 * SELECT_EMERGENCY_NUMBER.
 */
package com.galtalor.android.buzz.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.installation.listeners2.DispatchingClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyChangePhoneActivity extends AbstractChangePhoneActivity {

    public static final String COUNTRY = "country";
    public static final String NUMBER = "number";

    public static final int SELECT_EMERGENCY_NUMBER = 45;
    public static final int NO_SELECTION = 0;

    public String selectedNumber;

    /**
     * Packs the country and the number under the COUNTRY and NUMBER keys.
     */
    public static Intent getIntent(Context context, String country, String number) {
        Intent intent = new Intent(context, EmergencyChangePhoneActivity.class);
        intent.putExtra(COUNTRY, country);
        intent.putExtra(NUMBER, number);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_emergency_change_phone;
    }

    @Override
    public void onGaltalorCreate(Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);

        ToolbarHelper.setToolbar(this);
        setToolbarBackOnly();
        ToolbarHelper.setNavigationOnClick(this, new DispatchingClickListener(this));

        // showToolbarValidate compares every later selection against this same starting value.
        selectedNumber = getInitialPhoneNumber();
    }

    @Override
    public ChangePhoneFragment getChangePhoneFragment() {
        return new EmergencyChangePhoneFragment();
    }

    @Override
    public int getChangeCountryFragmentLayout() {
        return R.layout.fragment_lorvivik_phone_country_editing;
    }

    @Override
    public int getChangePhoneFragmentLayout() {
        // An analytics screen event is recorded each time this layout is requested.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_EmergencyNumber);
        return R.layout.fragment_emergency_number_editing;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.emergency_number_title);
    }

    @Override
    public boolean showToolbarValidate() {
        // Example: starting at "112", tapping 911 makes this true, and tapping 112 again makes it
        // false.
        return !selectedNumber.equals(getInitialPhoneNumber());
    }

    public void setSelectedEmergencyNumber(String newSelection) {
        this.selectedNumber = newSelection;
    }

    public String getSelectedEmergencyNumber() {
        return this.selectedNumber;
    }
}
