/*
 * Lets the user choose an emergency number: 112, 911, or a custom number typed into the inherited
 * phone input. Each choice stores the value on EmergencyChangePhoneActivity, rebuilds the toolbar
 * so that the validate button tracks whether the value differs from the initial one, and updates
 * the check marks and the overlay. validate sends the chosen number and the region code back to
 * the caller and closes the activity. The activity's selection holds all the state, and this
 * fragment only renders it.
 */
package com.galtalor.android.buzz.activity.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyChangePhoneFragment extends ChangePhoneFragment {

    @BindView(R.id.emergency_112_check)
    public View emergency112check;

    @BindView(R.id.emergency_911_check)
    public View emergency911check;

    @BindView(R.id.emergency_other_check)
    public View emergencyOtherCheck;

    @BindView(R.id.custom_number_overlay)
    public View customNumberOverlay;

    public final EmergencyChangePhoneActivity getEmergencyActivity() {
        return (EmergencyChangePhoneActivity)getLorvivikActivity();
    }

    @OnClick(R.id.emergency_112_btn)
    public void on112Click() {
        getEmergencyActivity().setSelectedEmergencyNumber("112");
        this.setupToolbar();
        this.updateEmergencyChecks();
    }

    @OnClick(R.id.emergency_911_btn)
    public void on911Click() {
        getEmergencyActivity().setSelectedEmergencyNumber("911");
        this.setupToolbar();
        this.updateEmergencyChecks();
    }

    @OnClick(R.id.emergency_other_btn)
    public void onOtherClick() {
        // An empty selection falls into the default branch of updateEmergencyChecks, which shows
        // the custom-number check and hides the overlay.
        getEmergencyActivity().setSelectedEmergencyNumber("");
        this.setupToolbar();
        this.updateEmergencyChecks();
    }

    @OnTextChanged(value = R.id.change_phone_number_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void customPhoneNumberChanged(CharSequence charSequence) {
        // Typing is ignored unless the custom option is checked, so text edits do not override a
        // chosen 112 or 911.
        if (emergencyOtherCheck.getVisibility() == View.VISIBLE) {
            getEmergencyActivity().setSelectedEmergencyNumber(getFormattedNumber());
            this.setupToolbar();
            this.updateEmergencyChecks();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCountryChevron.setVisibility(View.VISIBLE);
        // Brings the checks in line with the selection the activity holds, which starts at the
        // initial phone number.
        this.updateEmergencyChecks();
    }

    /**
     * A selection of exactly "911" or "112" checks that option and shows the overlay. Any other
     * value, including "" or a typed number, checks the custom option and takes the overlay out of
     * the layout with GONE.
     */
    public final void updateEmergencyChecks() {
        String value = getEmergencyActivity().getSelectedEmergencyNumber();
        switch (value) {
            case "911":
                emergency911check.setVisibility(View.VISIBLE);
                emergency112check.setVisibility(View.INVISIBLE);
                emergencyOtherCheck.setVisibility(View.INVISIBLE);
                customNumberOverlay.setVisibility(View.VISIBLE);
                break;
            case "112":
                emergency911check.setVisibility(View.INVISIBLE);
                emergency112check.setVisibility(View.VISIBLE);
                emergencyOtherCheck.setVisibility(View.INVISIBLE);
                customNumberOverlay.setVisibility(View.VISIBLE);
                break;
            default:
                emergency911check.setVisibility(View.INVISIBLE);
                emergency112check.setVisibility(View.INVISIBLE);
                emergencyOtherCheck.setVisibility(View.VISIBLE);
                customNumberOverlay.setVisibility(View.GONE);
                break;
        }
    }

    public abstract class ToolbarViews {
    }

    public ChangePhoneFragment.ToolbarViews toolbarViews = new ChangePhoneFragment.ToolbarViews();

    @Override
    public void setupToolbar() {
        // The whole toolbar is rebuilt on each call, so the validate component is added or left
        // out according to the current selection.
        ToolbarHelper.startNewToolbar(getEmergencyActivity());
        ToolbarHelper.addComponent(getEmergencyActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getEmergencyActivity(), getEmergencyActivity().getToolbarTitle());
        if (getEmergencyActivity().showToolbarValidate()) {
            ToolbarHelper.addComponent(getEmergencyActivity(), R.layout.toolbar_validate_primary);
        }
        if (getEmergencyActivity().useLorvivikToolbarBackground()) {
            ToolbarHelper.setToolbarBackground(getEmergencyActivity(), android.R.color.transparent);
        }
        ToolbarHelper.endNewToolbar(getEmergencyActivity());
        ToolbarHelper.inject(toolbarViews, getEmergencyActivity());
    }

    public final String getFormattedNumber() {
        // Empty input keeps the initial number. Otherwise the text is parsed against mRegionCode
        // and returned in E.164 form, and text that cannot be parsed is returned as typed.
        String formattedNumber = getEmergencyActivity().getInitialPhoneNumber();
        if (!mPhone.getText().toString().isEmpty()) {
            try {
                Phonenumber.PhoneNumber numberProto = getPhoneUtil().parse(mPhone.getText().toString(), mRegionCode);
                formattedNumber = getPhoneUtil().format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException ex) {
                formattedNumber = mPhone.getText().toString();
            }
        }
        return formattedNumber;
    }

    @Override
    public void validate() {
        // The two fixed numbers are sent as they are. For the custom option the number is
        // recomputed from the input, so choosing other without typing returns the initial number.
        String value = getEmergencyActivity().getSelectedEmergencyNumber();
        switch (value) {
            case "911":
                value = "911";
                break;
            case "112":
                value = "112";
                break;
            default:
                value = getFormattedNumber();
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("phoneres", value);
        intent.putExtra("countryres", mRegionCode);
        // The result code is SELECT_EMERGENCY_NUMBER (45) rather than a standard OK code, so the
        // caller must check for that value; the extras are "phoneres" and "countryres".
        getEmergencyActivity().setResult(EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER, intent);
        getEmergencyActivity().finish();
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's own fields and its click and text handlers against the view that
        // the superclass built.
        ButterKnife.bind(this, view);
        return view;
    }
}
