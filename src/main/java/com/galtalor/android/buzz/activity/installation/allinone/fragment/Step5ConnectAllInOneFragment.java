/*
 * Connection step of the all-in-one wizard. It shows a close toolbar and starts the frame
 * animation held by the connect image. It handles no clicks and returns false from
 * shouldGoBackOnUserRequest.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

/**
 * Fragment in all-in-one camera installation wizard.
 * Step is : connect the device to internet.
 */


public class Step5ConnectAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.aio_connect_anim)
    ImageView connectAnim;

    public Step5ConnectAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_aio_step5, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));
        // The cast needs the ImageView's drawable in the layout to be an AnimationDrawable. Any
        // other drawable throws ClassCastException, and a null one makes start throw
        // NullPointerException.
        AnimationDrawable animDrawable = (AnimationDrawable) connectAnim.getDrawable();
        animDrawable.start();
        return v;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
