/*
 * Shows the plug advice screen, with a toolbar and buttons that depend on whether the hosting
 * installation activity is in advice mode. In advice mode the user may step back and the next
 * button is not made visible. Otherwise the screen gets a close toolbar and a next button leading
 * to Step1ConnectPlugFragment.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class AdvicePlugFragment extends AbstractInstallationFragment {

    /**
     * Made visible only outside advice mode; otherwise it keeps the visibility the layout gives
     * it.
     */
    @BindView(R.id.btn_next)
    AppCompatButton nextButton;

    //---------------------------------------------------------------------------------------
    // AbstractInstallationFragment
    //---------------------------------------------------------------------------------------


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advice_plug, container, false);
        ButterKnife.bind(this, view);

        // Both branches show the same advice title; only the toolbar style differs, and the next
        // button is added outside advice mode.
        if (getInstallationActivity().isAdvice()) {
            setUpToolbar(false, true, false, getString(R.string.pir_advice_title_top));
        } else {
            setUpCloseToolbar(getString(R.string.pir_advice_title_top));
            nextButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * A back request counts as stepping back only in advice mode; during installation it is
     * refused.
     */
    @Override
    public boolean shouldGoBackOnUserRequest() {
        return getInstallationActivity().isAdvice();
    }

    //---------------------------------------------------------------------------------------
    // OnClick
    //---------------------------------------------------------------------------------------
    @OnClick(R.id.btn_next)
    public void onNextClick() {
        getInstallationActivity().changeFragment(new Step1ConnectPlugFragment());
    }
}
