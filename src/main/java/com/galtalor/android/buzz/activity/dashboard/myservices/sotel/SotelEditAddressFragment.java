/*
 * Edits the current site's postal address. fillFormFields copies the site's address parts into
 * five text fields, and every edit goes to the toolbar watcher. isEditionModeEnabled reports
 * whether the form now differs from the site, and the back control is hidden while edition mode is
 * on. Address, zip and town are registered as non-blank checks with the form validator.
 * onToolbarValidate clears field errors, sends the form with a chosen site name to the site update
 * call, and goes back on success.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;
import com.galtalor.android.mss.sdk.model.UpdaterSite;

public class SotelEditAddressFragment extends GaltalorFormValidateFragment {

    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.edit_address_more)
    EditText mEditAddressMore;
    @BindView(R.id.edit_zip)
    EditText mEditZip;
    @BindView(R.id.edit_town)
    EditText mEditTown;
    @BindView(R.id.edit_complement)
    EditText mEditComplement;
    /**
     * progress takes its id from the mss R class while the text fields use the app's R class.
     */
    @BindView(com.galtalor.android.mss.R.id.progress)
    ProgressBar progress;

    /**
     * Reads all five fields as they are at call time, so each call reflects the latest typing. The
     * name stays "Site Default" unless both site and user exist. In that case a non-empty site
     * name wins, otherwise the user's display name is used. For example, a site named "Home" gives
     * "Home", while a site with an empty name gives the user's display name.
     */
    private UpdaterSite getUpdater() {
        UpdaterSite updaterSite;
        GaltalorSite site = Galtalor.getCurrentSite();
        final GaltalorUserBase user = Galtalor.getData().getUser();
        String name = "Site Default";

        if (site != null && user != null) {
            // Use the site name, or the user's display name when the site has none
            if (!TextUtils.isEmpty(site.getName())) {
                name = site.getName();
            } else {
                name = user.getDisplayName();
            }
        }

        updaterSite = new UpdaterSite()
                .setAddress1(mEditAddress.getText().toString())
                .setAddress2(mEditAddressMore.getText().toString())
                .setZipCode(mEditZip.getText().toString())
                .setComplement(mEditComplement.getText().toString())
                .setCity(mEditTown.getText().toString())
                .setName(name);


        return updaterSite;
    }

    @Override
    protected void fillFormFields() {
        // With no current site the fields are left untouched.
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            mEditAddress.setText(site.getAddress1());
            mEditAddressMore.setText(site.getAddress2());
            mEditTown.setText(site.getCity());
            mEditZip.setText(site.getZipCode());
            mEditComplement.setText(site.getComplement());
        }
    }

    /**
     * True only when a current site exists and the form built by getUpdater differs from it
     * according to isEqual; with no site the form never counts as changed.
     */
    @Override
    public boolean isEditionModeEnabled() {
        boolean hasChanges = false;
        final GaltalorSite currentSite = Galtalor.getCurrentSite();
        if (currentSite != null) {
            hasChanges = !getUpdater().isEqual(currentSite);
        }
        return hasChanges;
    }


    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Utils.setFirstLetterCapitalizeWatcher(mEditTown);
        Utils.setClearErrorOnTextChange(mEditAddress, mEditAddressMore, mEditZip, mEditTown, mEditComplement);

        // Each field gets its own watcher from getUpdateToolbarTextWatcher, so typing in any of
        // the five fields reaches the inherited toolbar logic.
        mEditAddress.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditAddressMore.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditTown.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditZip.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditComplement.addTextChangedListener(getUpdateToolbarTextWatcher());

        SotelSetupActivity.getSotelActivity(getActivity()).setHeaderVisibility(View.GONE);
        return view;
    }

    @Override
    public void onEditionModeChange(boolean isEditionEnabled) {
        super.onEditionModeChange(isEditionEnabled);

        // The activity check skips the lookup once the fragment is detached. INVISIBLE hides the
        // back control but keeps its space.
        if (getActivity() != null) {
            getActivity().findViewById(com.galtalor.android.mss.R.id.toolbar_back).setVisibility(isEditionEnabled ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @Override
    protected void onToolbarValidate() {
        // Errors left from earlier attempts are cleared before sending, so only new failures show.
        mEditAddress.setError(null);
        mEditAddressMore.setError(null);
        mEditZip.setError(null);
        mEditTown.setError(null);
        mEditComplement.setError(null);
        final GaltalorSite currentSite = Galtalor.getCurrentSite();
        if (currentSite != null) {
            UpdaterSite updaterSite = getUpdater();

            // All five fields plus the name are sent, including unchanged ones. The result object
            // is ignored: success only leaves the screen, and only if the activity is still
            // present.
            Galtalor.getApi().user.updateSite(currentSite.getSiteId(), updaterSite).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException fault) {
                    handleServerFailure(fault);
                }

                @Override
                public void onApiLoading(boolean loading) {
                    progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                    // The toolbar stays unclickable while the request is loading.
                    setToolbarClickable(!loading);
                }

                @Override
                public void onApiSuccess(@NonNull Object result) {
                    if (getLorvivikActivity() != null) {
                        getLorvivikActivity().onBackPressedSafe();
                    }
                }

                @NonNull
                @Override
                public String getTag() {
                    return "Buzz/ValidateFragment";
                }
            });

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only these three fields are required; the second address line and the complement may
        // stay blank.
        getFormValidator().add(new NotBlankValidation(mEditAddress));
        getFormValidator().add(new NotBlankValidation(mEditZip));
        getFormValidator().add(new NotBlankValidation(mEditTown));

    }

    @Override
    public int getTitle() {
        return R.string.offer_cops_name;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sotel_edit_site;
    }

}
