/*
 * Nest activation screen that inflates its layout, binds its clicks and builds a toolbar with a
 * title and a back button. Tapping the activate container routes to a next screen chosen by the
 * current site's Nest status. A back press, whether from the toolbar or delegated by the host, is
 * meant to close the whole host activity. The host must be a NestActivity, because activate casts
 * to it to swap fragments.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class ActivateFragment extends GaltalorFragment implements GaltalorFragment.OnBackPressedListener {

    /**
     * Toolbar click handlers live in this separate object because the back button belongs to the
     * activity's toolbar, not to the fragment's view.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nest_activate, container, false);
        ButterKnife.bind(this, view);
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.appNameNest));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @OnClick(R.id.container_activate)
    public void activate() {
        // Only the exact status "incomplete" leads to the structures list; any other status,
        // including null, opens the web login, since TextUtils.equals accepts nulls.
        boolean needToLogin = TextUtils.equals(CurrentSession.getCurrentSite().nest_info.status, "incomplete");
        if (needToLogin) {
            ((NestActivity) getActivity()).changeFragment(new StructuresListFragment());
        } else {
            ((NestActivity) getActivity()).changeFragment(new WebLoginFragment());
        }
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Leaving this screen closes the host activity instead of popping back to an earlier
        // fragment.
        getActivity().finish();
        return true;
    }

    /**
     * Inner class, so it can reach the enclosing fragment and forward the toolbar back click to
     * the host activity.
     */
    class ToolbarViews {
        private ActivateFragment fragment = ActivateFragment.this;

        @OnClick(R.id.toolbar_back)
        public void back() {
            fragment.getGaltalorActivity().onBackPressedSafe();
        }
    }
}
