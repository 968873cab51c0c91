package com.galtalor.android.buzz.activity.phone;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.LorvivikViewModel;

/**
 * Base of the phone number editors: it shows a {@link ChangePhoneFragment}, from which the country
 * list can be opened. The number comes in under the "number" extra; the edited one goes back
 * under "phoneres" and "countryres" with result code
 * {@link EmergencyChangePhoneActivity#SELECT_EMERGENCY_NUMBER}.
 */
public abstract class AbstractChangePhoneActivity extends LorvivikAbstractActivity {

    /** The phone screen started here; it is off the fragment list while the country list replaces it. */
    @Nullable
    private ChangePhoneFragment changePhoneFragment;

    private static final String STATE_CHANGE_PHONE_FRAGMENT = "changePhoneFragment";

    @Override
    public LorvivikViewModel initViewModel() {
        return null;
    }

    @Override
    public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            changePhoneFragment = getChangePhoneFragment();
            startFragment(changePhoneFragment);
        } else {
            changePhoneFragment = (ChangePhoneFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, STATE_CHANGE_PHONE_FRAGMENT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (changePhoneFragment != null) {
            getSupportFragmentManager().putFragment(outState, STATE_CHANGE_PHONE_FRAGMENT, changePhoneFragment);
        }
    }

    public ChangePhoneFragment getChangePhoneFragment() {
        return new ChangePhoneFragment();
    }

    public int getChangePhoneFragmentLayout() {
        return R.layout.fragment_phone_editing;
    }

    public int getChangeCountryFragmentLayout() {
        return R.layout.fragment_phone_country_editing;
    }

    /**
     * The title given by the caller as a string resource under "title"; none otherwise.
     */
    public String getToolbarTitle() {
        final int title = getIntent().getIntExtra("title", 0);
        return title == 0 ? "" : getString(title);
    }

    public boolean showToolbarValidate() {
        return true;
    }

    public boolean useLorvivikToolbarBackground() {
        return false;
    }

    /**
     * Whether the explanation under the number is shown; callers hide it with "showexplain".
     */
    public boolean showExplain() {
        return getIntent().getBooleanExtra("showexplain", true);
    }

    /**
     * The number the screen opened with; "" when none was given.
     */
    public String getInitialPhoneNumber() {
        final String number = getIntent().getStringExtra("number");
        return number == null ? "" : number;
    }

    /**
     * The region the screen opened with, as a region code such as "FR"; null when none was given.
     */
    @Nullable
    public String getInitialCountry() {
        return getIntent().getStringExtra("country");
    }

    /**
     * Called by the country list with the calling code chosen there. The phone screen shows it when
     * it is back on top.
     */
    public void setNewCountryCode(int callingCode) {
        final ChangePhoneFragment fragment = findChangePhoneFragment();
        if (fragment != null) {
            fragment.setCallingCode(callingCode);
        }
    }

    @Nullable
    private ChangePhoneFragment findChangePhoneFragment() {
        if (changePhoneFragment != null) {
            return changePhoneFragment;
        }
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChangePhoneFragment) {
                return (ChangePhoneFragment) fragment;
            }
        }
        return null;
    }
}
