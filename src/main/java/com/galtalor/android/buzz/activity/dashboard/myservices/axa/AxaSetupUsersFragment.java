/*
 * Lets the user choose whether neighbors and family are authorized profiles for the current site's
 * emergency service, sends that choice to the API, and moves to a success screen once the server
 * accepts it. onCreateView binds the two switches and the progress bar and builds a toolbar with a
 * simple title. A click on the button runs validateSetup, which reads both switches, builds one
 * updater holding the profiles and an enabled status, and subscribes to the update call. The
 * callback tags its request with the same string that onDestroyView passes to stopRequests, so the
 * two strings must stay equal.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxaContact;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxaContact;

import java.util.List;

public class AxaSetupUsersFragment extends GaltalorFragment {


    /**
     * Only the checked state of these two switches is read, when the button is clicked, to build
     * the authorized profile list.
     */
    @BindView(R.id.axa_family_switch)
    SwitchCompat mFamilySwitch;
    @BindView(R.id.axa_neighbor_switch)
    SwitchCompat mNeighborSwitch;
    /**
     * Shown while the update request loads and set INVISIBLE afterwards, so the layout keeps its
     * space.
     */
    @BindView(R.id.progress)
    ProgressBar progress;


    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_setup_users;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run on the view returned by super before any bound field is touched.
        ButterKnife.bind(this, v);
        // startNewToolbar and endNewToolbar bracket the component and title calls that build the
        // toolbar for this screen.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_app_title));
        ToolbarHelper.endNewToolbar(getActivity());
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tag here matches the one returned by getTag in validateSetup's callback.
        Galtalor.getApi().stopRequests("AxaHomeFragment");
    }

    @OnClick(R.id.btn_axa)
    public void validateSetup() {
        // change profiles
        GaltalorSite mCurrentSite = Galtalor.getCurrentSite();
        // Without a current site, or without a partner service on it, the click returns silently:
        // no request is sent and no message is shown.
        GaltalorPartnerService mPartners = mCurrentSite != null ? mCurrentSite.getPartnerService() : null;
        if(mCurrentSite == null || mPartners == null) return;

        // The neighbor flag is passed first and the family flag second.
        List<String> profiles = GaltalorServiceAxaContact.buildAuthorizedProfiles(mNeighborSwitch.isChecked(), mFamilySwitch.isChecked());
        // The status "enabled" goes in the same update as the profiles, so one successful call
        // both enables the service and sets who is authorized.
        Galtalor.getApi().service.updateServiceAxa(mCurrentSite.getSiteId(), new UpdaterServiceAxa().setData(new UpdaterServiceAxaContact().setAuthorizedProfiles(profiles)).setStatus("enabled"))
                .subscribe(new ApiCallback<GaltalorServiceAxa>() {
                    @NonNull
                    @Override
                    public String getTag() {
                        return "AxaHomeFragment";
                    }

                    @Override
                    public void onApiError(@NonNull ApiException exception) {
                        // Errors are handed to the base fragment's handleServerFailure; the screen
                        // stays in place.
                        AxaSetupUsersFragment.this.handleServerFailure(exception);
                    }

                    @Override
                    public void onApiLoading(boolean isLoading) {
                        progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onApiSuccess(@NonNull GaltalorServiceAxa result) {
                        // The returned service is not read; success only replaces this screen with
                        // AxaSetupSuccessFragment.
                        getLorvivikActivity().changeFragment(new AxaSetupSuccessFragment());
                    }
                });
    }


}
