/*
 * Shows the final success screen of siren setup and offers two ways out. Test opens
 * Step5TestFragment for the device id saved in InstallSirenActivity.sDeviceId. Next and done each
 * run their base handling and then call exitSuccessEvent on the installation activity. The toolbar
 * and the next button's label depend on which product InstallationManager reports as being
 * installed, and unlike the earlier siren steps this screen reports true for back requests.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.core.helper.InstallationManager;

/**
 * Fragment affichant le succès du setup d'une sirène
 */
public class Step4SuccessFragment extends AbstractInstallationFragment {
    public Step4SuccessFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.text) TextView mText;
    @BindView(R.id.btn_test) Button mBtnTest;
    @BindView(R.id.btn_next) Button mBtnNext;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_install_siren_step4, container, false);
        ButterKnife.bind(this, v);

        // When a home alarm is being installed, the three-argument toolbar is used and next keeps
        // its layout text. For any other product, the four-argument toolbar is used and next is
        // relabelled with IS_005_btn_end.
        if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm)
        {
            setUpToolbar(true, false, true);
        }
        else
        {
            setUpToolbar(false, false, true, true);
            mBtnNext.setText(getResources().getString(R.string.IS_005_btn_end));
        }
        return v;
    }

    @OnClick(R.id.btn_test)
    public void test(){
        // The id passed is whatever Step1PlugSirenFragment last stored, together with the flag
        // true for newInstance.
        getInstallationActivity().changeFragment(Step5TestFragment.newInstance(InstallSirenActivity.sDeviceId, true));
    }

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        // The base implementation runs first, then exitSuccessEvent is called on the installation
        // activity.
        super.button_next();
        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    protected void button_done() {
        super.button_done();
        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }
}
