/*
 * Final Sotel success screen. onCreateView builds a title-only toolbar and hides the step header.
 * Tapping Done shows the progress bar, disables the button and finishes the activity after a
 * ten-second delay through postDelayedSafe.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;

public class SotelSetupSuccessFragment extends GaltalorFragment {

    /**
     * The ids for this button and the progress bar come from the mss module's R, while the layout
     * and strings use the buzz R, fully qualified.
     */
    @BindView(R.id.btn_done)
    Button done;
    @BindView(R.id.progress)
    ProgressBar progress;

    @OnClick(R.id.btn_done)
    public void close() {
        progress.setVisibility(View.VISIBLE);
        done.setEnabled(false);
        // 10000 ms is 10 seconds. Disabling the button stops a second tap from scheduling another
        // finish, and getActivity() is read only when the delay fires.
        postDelayedSafe(() -> getActivity().finish(), 10000);
    }


    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_services_sotel_setup_success;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(this.getActivity());
        ToolbarHelper.addComponent(this.getActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(this.getActivity(), this.getString(com.galtalor.android.buzz.R.string.offer_cops_name));
        ToolbarHelper.endNewToolbar(this.getActivity());

        // The cast requires a SotelSetupActivity host.
        SotelSetupActivity.getSotelActivity(getActivity()).setHeaderVisibility(View.GONE);
        return view;
    }
}
