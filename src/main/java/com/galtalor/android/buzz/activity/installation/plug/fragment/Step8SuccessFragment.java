/*
 * Shows the last screen of the plug installation flow. When the view is built, it logs a success
 * event and the end of the installation to Flurry. It then picks the message and toolbar according
 * to whether InstallationManager reports a Wi-Fi change on an existing plug. The next button runs
 * the base next handling and then asks the installation activity to exit with a success event. The
 * screen answers false when asked whether a user back request should go back.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.core.helper.InstallationManager;

public class Step8SuccessFragment extends AbstractInstallationFragment {
    /**
     * Filled by the matching view binding during ButterKnife.bind in onCreateView, and set back to
     * null when that binding is unbound.
     */
    @BindView(R.id.text)
    TextView mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_step8_success, container, false);
        ButterKnife.bind(this, view);

        Flurry.logEvent("install_link_success");
        Flurry.logInstallStop();

        // Only in the Wi-Fi change case is the layout's text replaced and a done toolbar shown;
        // every other case keeps the layout text and gets an empty toolbar.
        if (InstallationManager.getInstance().isChangeWifiPlug()) {
            mMessage.setText(R.string.InstallLink_011_text1);

            setUpDoneToolbar();
        } else {
            setUpEmptyToolbar();
        }


        return view;
    }

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        // Base next handling runs first, and only then is the activity told to leave the flow with
        // a success event.
        super.button_next();

        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
