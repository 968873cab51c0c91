/*
 * Shows the screen reached when an offer change fails; its only action is a quit button that
 * finishes the host activity. onCreateView binds the click handler to the view the superclass
 * returns, then builds the toolbar with a title, so that view must already hold btn_quit when
 * binding runs.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class FailChangeOfferFragment extends GaltalorFragment {

    @OnClick(R.id.btn_quit)
    public void close() {
        // Ends the whole host activity rather than popping this fragment, so the user leaves this
        // flow entirely.
        getActivity().finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_services_fail;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, v);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.services_my_services));
        ToolbarHelper.endNewToolbar(getActivity());

        return v;
    }
}
