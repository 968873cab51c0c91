package com.galtalor.android.buzz.activity.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Edits a phone number as a country (opened from the country list) and a national number. The
 * validated number goes back to the caller in E.164 form under "phoneres", with its region under
 * "countryres".
 */
public class ChangePhoneFragment extends GaltalorFragment {

    public EditText mPhone;
    public TextView mCountryName;
    public TextView mCountryCode;
    public View mCountryChevron;

    /** The region of the number, such as "FR". */
    public String mRegionCode;

    /** The toolbar's validate button, bound by ToolbarHelper.inject; a tap validates the number. */
    public class ToolbarViews {
        @BindView(R.id.toolbar_validate)
        public ImageView buttonValidate;

        @OnClick(R.id.toolbar_validate)
        public void validate() {
            ChangePhoneFragment.this.validate();
        }
    }

    public ToolbarViews toolbarViews = new ToolbarViews();

    public final AbstractChangePhoneActivity getChangePhoneActivity() {
        return (AbstractChangePhoneActivity) getLorvivikActivity();
    }

    public final PhoneNumberUtil getPhoneUtil() {
        return PhoneNumberUtil.getInstance();
    }

    @Override
    public int getLayout() {
        return getChangePhoneActivity().getChangePhoneFragmentLayout();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AbstractChangePhoneActivity activity = getChangePhoneActivity();

        // The region comes from the caller, else from the device; once set (or chosen in the country
        // list), a view built again keeps it and the number typed.
        if (mRegionCode == null) {
            String region = activity.getInitialCountry();
            mRegionCode = region == null || region.isEmpty() ? Locale.getDefault().getCountry() : region;
            final String initial = activity.getInitialPhoneNumber();
            if (!initial.isEmpty()) {
                try {
                    Phonenumber.PhoneNumber number = getPhoneUtil().parse(initial, mRegionCode);
                    final String found = getPhoneUtil().getRegionCodeForNumber(number);
                    mRegionCode = found != null ? found : getPhoneUtil().getRegionCodeForCountryCode(number.getCountryCode());
                    mPhone.setText(getPhoneUtil().getNationalSignificantNumber(number));
                } catch (NumberParseException e) {
                    // A number that can't be read is shown as it is, for the user to correct.
                    mPhone.setText(initial);
                }
            }
        }
        refreshCountry();

        final View explain = view.findViewById(R.id.phone_explain);
        if (explain != null && !activity.showExplain()) {
            explain.setVisibility(View.GONE);
        }
        // The Lorvivik layout validates with its own button instead of the toolbar.
        final View validate = view.findViewById(R.id.btn_validate);
        if (validate != null) {
            validate.setOnClickListener(v -> validate());
        }
        setupToolbar();
    }

    /**
     * Opens the country list on top of this screen.
     */
    public void editCountry() {
        final String name = mCountryName != null ? mCountryName.getText().toString() : "";
        getChangePhoneActivity().changeFragment(CountryListFragment.getInstance(name));
    }

    /**
     * The country chosen in the list, as its calling code, such as 33 for France.
     */
    public void setCallingCode(int callingCode) {
        mRegionCode = getPhoneUtil().getRegionCodeForCountryCode(callingCode);
        refreshCountry();
    }

    private void refreshCountry() {
        if (mCountryName != null) {
            mCountryName.setText(new Locale("", mRegionCode).getDisplayCountry());
        }
        if (mCountryCode != null) {
            mCountryCode.setText("+" + getPhoneUtil().getCountryCodeForRegion(mRegionCode));
        }
    }

    public void setupToolbar() {
        final AbstractChangePhoneActivity activity = getChangePhoneActivity();
        ToolbarHelper.startNewToolbar(activity);
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(activity, activity.getToolbarTitle());
        if (activity.showToolbarValidate()) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary, R.id.toolbar_validate, v -> validate());
        }
        if (activity.useLorvivikToolbarBackground()) {
            ToolbarHelper.setToolbarBackground(activity, android.R.color.transparent);
        }
        ToolbarHelper.endNewToolbar(activity);
        ToolbarHelper.inject(toolbarViews, activity);
    }

    /**
     * Sends the number back in E.164 form; a number that can't be read shows an error instead.
     */
    public void validate() {
        final String text = mPhone.getText().toString().trim();
        String value = "";
        if (!text.isEmpty()) {
            try {
                Phonenumber.PhoneNumber number = getPhoneUtil().parse(text, mRegionCode);
                value = getPhoneUtil().format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                mPhone.setError(getString(R.string.err_this_field_mandatory));
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("phoneres", value);
        intent.putExtra("countryres", mRegionCode);
        getChangePhoneActivity().setResult(EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER, intent);
        getChangePhoneActivity().finish();
    }
}
