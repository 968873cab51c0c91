package com.galtalor.android.buzz.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.click.FormValidateClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.validator.ValidationError;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;

import java.util.List;

/**
 * Base of the edit forms. While the form holds changes (isEditionModeEnabled), the toolbar offers
 * clear and validate; otherwise it shows back and the title. Validate runs the form validator, whose
 * result comes back through onValidationSucceeded or onValidationFailed.
 */
public abstract class GaltalorFormValidateFragment extends GaltalorFragment implements ValidationListener {

    private Validator formValidator;

    private final TextWatcher updateToolbarTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshToolbar();
        }
    };

    private final AdapterView.OnItemSelectedListener updateToolbarSpinner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            refreshToolbar();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            refreshToolbar();
        }
    };

    private final CompoundButton.OnCheckedChangeListener updateToolbarSwitch = (buttonView, isChecked) -> refreshToolbar();

    /** The title shown while the form holds no change; 0 for none. */
    public int getTitle() {
        return 0;
    }

    /** True while the form holds changes to save. */
    public boolean isEditionModeEnabled() {
        return false;
    }

    public Validator getFormValidator() {
        if (formValidator == null) {
            formValidator = new Validator(this);
        }
        return formValidator;
    }

    public TextWatcher getUpdateToolbarTextWatcher() {
        return updateToolbarTextWatcher;
    }

    public AdapterView.OnItemSelectedListener getUpdateToolbarSpinner() {
        return updateToolbarSpinner;
    }

    public CompoundButton.OnCheckedChangeListener getUpdateToolbarSwitch() {
        return updateToolbarSwitch;
    }

    /** Fills the form from the saved data: when the view is built (and built again by clear). */
    protected void fillFormFields() {
    }

    /** Told the edition mode each time the toolbar is built, e.g. to hide buttons while editing. */
    public void onEditionModeChange(boolean editionModeEnabled) {
    }

    /** True for the forms whose toolbar offers to log out (the account form). */
    public boolean hasLogoutButton() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is built first, so that a title set by the fill has its view.
        refreshToolbar();
        fillFormFields();
        refreshToolbar();
    }

    /** Builds the toolbar for the current state of the form. */
    public void refreshToolbar() {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        ToolbarHelper.startNewToolbar(activity);
        if (isEditionModeEnabled()) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_clear, R.id.toolbar_clear, v -> onToolbarClear());
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary, R.id.toolbar_validate, new FormValidateClickListener(this, 0));
        } else {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_back, R.id.toolbar_back, v -> activity.onBackPressed());
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
        }
        ToolbarHelper.endNewToolbar(activity);
        if (getTitle() != 0) {
            ToolbarHelper.setToolbarTitle(activity, getTitle());
        }
        onEditionModeChange(isEditionModeEnabled());
    }

    /** Enables or disables the toolbar buttons, e.g. while a request runs. */
    public void setToolbarClickable(boolean clickable) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        for (int id : new int[]{R.id.toolbar_clear, R.id.toolbar_validate, R.id.toolbar_back}) {
            View button = activity.findViewById(id);
            if (button != null) {
                button.setClickable(clickable);
                button.setEnabled(clickable);
            }
        }
    }

    /** Drops the changes: the view is built again from the saved data. */
    public void onToolbarClear() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().detach(this).commitNow();
            getParentFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }

    /** Saves the form; runs once the form validator has passed. */
    protected void onToolbarValidate() {
    }

    @Override
    public void onValidationSucceeded() {
        onToolbarValidate();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        View view = getView();
        if (view != null) {
            Validator.Companion.displayErrors(view, errors);
        }
    }
}
