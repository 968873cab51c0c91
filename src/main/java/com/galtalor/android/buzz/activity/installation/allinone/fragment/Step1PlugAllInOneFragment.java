/*
 * Plug-in step of the all-in-one wizard. It pulses the bottom light image with an alpha animation
 * and asks whether the LED blinks. Yes advances the wizard, and No passes the case to the
 * activity's ledDoesNotBlink.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

/**
 * Fragment in all-in-one camera installation wizard.
 * Step is : Plug camera
 *
 */

public class Step1PlugAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.aio_install_light_btm)
    ImageView aioImage;

    public Step1PlugAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_aio_step1, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));
        Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.alpha_pulse);
        // Replaces the duration loaded from alpha_pulse, so the animation runs for 1500 ms per
        // pass whatever the resource sets.
        animation.setDuration(1500);
        // aioImage is only set by the bind call above, so the animation has to start after
        // binding.
        aioImage.startAnimation(animation);
        return v;
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        getAiOActivity().ledDoesNotBlink(false);
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        getAiOActivity().goNext();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Returns false for this step, whereas the advice screen returns the activity's advice
        // flag.
        return false;
    }

}
