/*
 * Confirmation screen shown after AXA setup. It displays a toolbar titled with the emergency app
 * title. When the done button is tapped, it shows the progress bar and finishes the hosting
 * activity after a delay.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;

/**
 * AXA SETUP SUCCESS FRAGMENT
 */

public class AxaSetupSuccessFragment extends GaltalorFragment {

  @BindView(R.id.progress) ProgressBar progress;

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    // Only a title component is added; unlike the phone screen, this toolbar gets no close button.
    ToolbarHelper.startNewToolbar(getActivity());
    ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
    ToolbarHelper.setToolbarTitle(getActivity(), getString(com.galtalor.android.buzz.R.string.emergency_app_title));
    ToolbarHelper.endNewToolbar(getActivity());
    return v;
  }

  @OnClick(R.id.btn_done) public void close() {
    progress.setVisibility(View.VISIBLE);
    // The activity finishes 10000 ms after the tap, and the progress bar stays visible until then.
    postDelayedSafe(() -> getActivity().finish(), 10000);
  }

  @Override protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_services_axa_setup_success;
  }
}
