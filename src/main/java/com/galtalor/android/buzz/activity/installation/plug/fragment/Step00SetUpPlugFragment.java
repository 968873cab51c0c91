/*
 * Shows a plug setup screen: it inflates its layout, binds the next button with ButterKnife and
 * sets up the toolbar. Once the view exists, it asks the host InstallPlugActivity's wifi manager
 * to check location services. Only when that check reports success does it go on to check the wifi
 * permission. Pressing next swaps in AdvicePlugFragment through the installation activity.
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
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;

public class Step00SetUpPlugFragment extends AbstractInstallationFragment
{

    @BindView(R.id.btn_next)
    Button mBtnNext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_install_plug_step00, container, false);
        // Binding has to follow inflation so that mBtnNext and the btn_next click handler attach
        // to views from this layout.
        ButterKnife.bind(this, view);
        setUpToolbar(true, false, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The callback reads the activity again when onSuccess runs rather than keeping it now;
        // both casts throw ClassCastException if the host is not an InstallPlugActivity.
        final Step00SetUpPlugFragment fragment = this;
        ((InstallPlugActivity) getActivity()).getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
            @Override
            public void onSuccess() {
                ((InstallPlugActivity) fragment.getActivity()).getWifiManager().checkWifiPermission();
            }
        });
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next()
    {
        getInstallationActivity().changeFragment(new AdvicePlugFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest()
    {
        // Gives the same fixed answer on every call; how the installation activity acts on it is
        // decided there.
        return false;
    }
}
