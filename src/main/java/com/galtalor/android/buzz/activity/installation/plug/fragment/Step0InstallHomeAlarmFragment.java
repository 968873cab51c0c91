/*
 * Shows the opening screen of the plug installation, with an empty toolbar and a next button bound
 * through ButterKnife. Pressing next swaps in Step00SetUpPlugFragment through the installation
 * activity.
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

public class Step0InstallHomeAlarmFragment extends AbstractInstallationFragment
{
    @BindView(R.id.btn_next)
    Button nextButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_install_plug_step0, container, false);
        // Has to run after inflate so that nextButton and the btn_next click handler find views in
        // this layout.
        ButterKnife.bind(this, view);
        setUpEmptyToolbar();
        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest()
    {
        return false;
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next()
    {
        // Each press builds a fresh Step00SetUpPlugFragment instance.
        getInstallationActivity().changeFragment(new Step00SetUpPlugFragment());
    }
}
