/*
 * Shows the CVR marketing screen with its own toolbar (title and close button) and a button that
 * leads to offer selection. The toolbar is assembled in onCreateView and its close button is bound
 * to a ToolbarViews holder created by the constructor. Pressing the offer button opens
 * SelectOfferActivity, preselecting the offer linked to the current CVR status when there is one,
 * and finishes the hosting activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

public class CVRMarketingFragment extends GaltalorFragment {

    private ToolbarViews toolbarViews;

    /**
     * The holder is created here so it exists before onCreateView injects the toolbar views into
     * it.
     */
    public CVRMarketingFragment() {
        toolbarViews = new ToolbarViews();
    }

    class ToolbarViews {
        // Enclosing fragment, reached by the generated view binding
        final CVRMarketingFragment fragment = CVRMarketingFragment.this;
    }

    @OnClick(R.id.btn_cvr)
    public void changeOffer() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        // With no current site or service the click does nothing.
        if (currentService != null) {
            Intent i = new Intent(getActivity(), SelectOfferActivity.class);
            // An empty or missing linked code adds no extra, leaving the selection screen on its
            // own default.
            if (!TextUtils.isEmpty(currentService.getCvrStatus().getLinkedCode())) {
                i.putExtra("OFFER_DEFAULT", currentService.getCvrStatus().getLinkedCode());
            }
            startActivity(i);
            // The hosting activity is finished right after the selection screen is started.
            getActivity().finish();
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        // The toolbar is built in order: start, title component, its text, close component, end;
        // inject then binds the close button to toolbarViews.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.services_cvr_title));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cvr_marketing;
    }
}
