/*
 * Shows the plug failure screen with two choices. Retry runs the shared next-button step and then
 * opens ErrorPlugWifiFailureFragment as a diagnosis screen. Quit goes through the activity's safe
 * back handling. A user request neither steps back from nor finishes this screen.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorPlugFailureFragment extends AbstractInstallationFragment {

    @BindView(R.id.btn_retry)
    Button mBtnRetry;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_plug_err_plug, container, false);
        ButterKnife.bind(this, rootView);
        setUpCloseToolbar();
        return rootView;
    }

    /**
     * Runs the base class's next behavior before opening the diagnosis fragment; the retry button
     * reaches this too.
     */
    @Override
    protected void button_next() {
        super.button_next();
        getInstallationActivity().displayDiagnosisFragment(new ErrorPlugWifiFailureFragment());
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        button_next();
    }

    @OnClick(R.id.btn_quit)
    public void quit() {
        getGaltalorActivity().onBackPressedSafe();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldFinishOnUserRequest() {
        return false;
    }
}
