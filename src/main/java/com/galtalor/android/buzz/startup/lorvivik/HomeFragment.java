package com.galtalor.android.buzz.startup.lorvivik;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.startup.DevSetupActivity;

/**
 * Welcome screen of LoginActivity: sign in, sign up, or discover the products.
 */
public class HomeFragment extends GaltalorFragment {

    @BindView(R.id.txt_discover)
    TextView mTextDiscover;

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lorvivik_home, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    public void discover() {
        startActivity(new Intent(getActivity(), DiscoverActivity.class));
    }

    public void signIn() {
        getGaltalorActivity().changeFragment(new SignInFragment());
    }

    /**
     * The logo shrinks before the sign-up form shows, unless video is manageable; SignUpFragment
     * expands it again on back.
     */
    public void signUp() {
        if (ApplicationConfig.isVideoManageable()) {
            getGaltalorActivity().changeFragment(new SignUpFragment());
            return;
        }
        ((LoginActivity) getGaltalorActivity()).shrinkLogoAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isAdded()) {
                    getGaltalorActivity().changeFragment(new SignUpFragment());
                }
            }
        });
    }

    /**
     * Long press on discover or sign in: opens the developer set-up in multi-environment builds
     * only. The press is consumed either way.
     */
    public boolean setUpDevEnv() {
        if (ApplicationConfig.isMultiEnv()) {
            startActivity(new Intent(getActivity(), DevSetupActivity.class));
        }
        return true;
    }
}
