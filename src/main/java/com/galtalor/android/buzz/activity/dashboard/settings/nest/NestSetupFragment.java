/*
 * Intro screen for connecting the current site. Tapping the activate container logs an analytics
 * event and, based on the status returned by the site's getNestInfo(), opens either the structures
 * list or the web login screen in the hosting activity. onCreateView inflates the layout, binds
 * views with ButterKnife and builds a toolbar with a title and a back button. onResume logs the
 * intro screen event each time the screen is shown.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

public class NestSetupFragment extends GaltalorFragment {

    /**
     * Chooses the next screen. A status of "incomplete" goes to StructuresListFragment. A null
     * site, null info, null status or any other status goes to WebLoginFragment, because
     * TextUtils.equals returns false when only one side is null.
     */
    @OnClick(R.id.container_activate) public void activate() {
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Nest_Login);
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorNestInfo info = null;
        if (site != null) {
            info = site.getNestInfo();
        }
        
        if (info != null && TextUtils.equals(info.getStatus(), "incomplete")) {
            //Display structures list
            getLorvivikActivity().changeFragment(new StructuresListFragment());
        } else {
            //Auth with web login
            getLorvivikActivity().changeFragment(new WebLoginFragment());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_nest_activate;
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Back finishes the whole hosting activity instead of returning to an earlier fragment,
        // and returning true reports the press as handled.
        getActivity().finish();
        return true;
    }

    @Override
    public @NonNull View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        // Components must be added between startNewToolbar and endNewToolbar, here the title first
        // and then the back button.
        ToolbarHelper.startNewToolbar(getActivity());
        {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.appNameNest));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        }
        ToolbarHelper.endNewToolbar(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Nest_Intro);
    }
}
