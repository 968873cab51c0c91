/*
 * Asks whether the plug is connected, using yes and no buttons bound by ButterKnife. Yes shows a
 * progress dialog, and ten seconds later it dismisses the dialog and moves on to
 * Step2PushButtonFragment. No opens the StepDiagReAssemblePlugFragment diagnosis screen instead.
 * Both paths first run the base class button_next.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;

public class Step1ConnectPlugFragment extends AbstractInstallationFragment
{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_install_plug_step1, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(true, false, true);
        return view;
    }

    @Override
    @OnClick(R.id.btn_yes)
    public void button_next()
    {
        super.button_next();
        DialogHelper.displayProgressDialog(getActivity());
        final Step1ConnectPlugFragment fragment = this;
        // The 10000 ms delay means the step change comes ten seconds after the yes press, and the
        // progress dialog stays up for that whole wait.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                DialogHelper.dismissProgressDialog();
                fragment.getInstallationActivity().changeFragment(new Step2PushButtonFragment());
            }
        }, 10000);
    }

    @OnClick(R.id.btn_no)
    public void button_no()
    {
        // The no path also runs the base button_next before showing the diagnosis screen.
        super.button_next();
        getInstallationActivity().displayDiagnosisFragment(new StepDiagReAssemblePlugFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest()
    {
        return false;
    }
}
