/*
 * Shows the marketing screen for the cops monitoring service inside CopsSetupActivity and turns
 * its one button into one of three actions. onCreateView inflates the layout, binds the button and
 * builds a toolbar whose close view is bound to the inner ToolbarViews. onViewCreatedSafe then
 * picks the button label, and changeOffer runs the same tests to do one of three things: re-enable
 * cops through the API, open the address step, or send the user to offer selection. Service and
 * partner state is read from the ServicesContext singleton on each call, never cached here.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class CopsMarketingFragment extends GaltalorFragment {

    @BindView(R.id.btn_cops)
    Button mCopsButton;

    private ToolbarViews toolbarViews = new ToolbarViews();

    /**
     * Holds the toolbar click handler apart from the fragment because the toolbar is bound through
     * ToolbarHelper.inject with the activity as source, not through ButterKnife.bind on this
     * fragment's view.
     */
    class ToolbarViews {

        private CopsMarketingFragment fragment = CopsMarketingFragment.this;

        @OnClick(R.id.toolbar_close)
        public void close() {
            // Hides the soft keyboard before going back, so it does not stay open over the
            // previous screen.
            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getGaltalorActivity().onBackPressedSafe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cops_marketing, container, false);
        ButterKnife.bind(this, view);

        ServicesContext.getInstance().getCurrentService();

        // Components go between startNewToolbar and endNewToolbar, and the title is set only after
        // the title component is added. inject runs once the toolbar is finished, so the close
        // view it looks up is already there.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View rootView, @Nullable Bundle savedInstanceState,
                                     @NonNull User me) {
        super.onViewCreatedSafe(rootView, savedInstanceState, me);

        // Label choice works like this. If pro monitoring is unavailable, the button shows the
        // change-offers label. If it is available, a user-disabled cops shows the start label, one
        // needing setup shows the configure label, and any other state keeps the layout's own
        // text.
        if (ServicesContext.getInstance().getCurrentService().pro_monitoring_status.available) {
            if (ServicesContext.getInstance().getPartners().didUserDisabledCops()) {
                mCopsButton.setText(R.string.offer_cops_start);
            } else if (ServicesContext.getInstance().getPartners().shouldSetUpCops()) {
                mCopsButton.setText(R.string.offer_configure);
            }
        } else {
            mCopsButton.setText(R.string.emergency_action_change_offers);
        }

        // getCopsActivity casts the host to CopsSetupActivity. The marketing screen hides the step
        // header that the home and setup starts show.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);
    }

    /**
     * Repeats the tests from onViewCreatedSafe, so the action matches the label shown. When
     * monitoring is available but cops is neither user-disabled nor pending setup, a click does
     * nothing.
     */
    @OnClick(R.id.btn_cops)
    public void changeOffer() {
        if (ServicesContext.getInstance().getCurrentService().pro_monitoring_status.available) {
            if (ServicesContext.getInstance().getPartners().didUserDisabledCops()) {
                // The progress dialog stays up until the delayed success runnable or the failure
                // callback dismisses it.
                DialogHelper.displayProgressDialog(getActivity());
                ApplicationBuzz.getApiClient()
                        .updateCopsService(CurrentSession.getCurrentSite().site_id,
                                ServicesContext.getInstance().getPartners().cops, "enabled",
                                new ApiCallback(this) {

                                    @Override
                                    public void onSuccessSafe(Object content) {
                                        // After the server confirms, waits 5000 ms. Then it clears
                                        // all cached ServicesContext data, dismisses the dialog
                                        // and finishes the activity.
                                        postDelayedSafe(new Runnable() {
                                            @Override
                                            public void run() {
                                                ServicesContext.getInstance().clearAllData();
                                                DialogHelper.dismissProgressDialog();
                                                getActivity().finish();
                                            }
                                        }, 5000);
                                    }

                                    @Override
                                    public void onFailureSafe(int statusCode, String message,
                                                              JSONObject errors) {
                                        DialogHelper.dismissProgressDialog();
                                        // Server errors go to the fragment's shared failure
                                        // handler once the dialog is gone.
                                        CopsMarketingFragment.this.handleServerFailure(statusCode,
                                                message, errors);
                                    }
                                });
            } else if (ServicesContext.getInstance().getPartners().shouldSetUpCops()) {
                // Starts the setup flow at its address step, inside the same activity.
                getGaltalorActivity().changeFragment(new CopsAddressFragment());
            }
        } else {
            Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
            // Passes the linked offer code to SelectOfferActivity as OFFER_DEFAULT only when it is
            // set. TextUtils.isEmpty treats both null and empty as not set, so the extra is left
            // out.
            if (!TextUtils.isEmpty(ServicesContext.getInstance()
                    .getCurrentService().pro_monitoring_status.linked_code)) {
                intent.putExtra("OFFER_DEFAULT", ServicesContext.getInstance()
                        .getCurrentService().pro_monitoring_status.linked_code);
            }
            startActivity(intent);
            // Finishing removes the cops screen, so leaving offer selection does not return to it.
            getActivity().finish();
        }
    }
}
