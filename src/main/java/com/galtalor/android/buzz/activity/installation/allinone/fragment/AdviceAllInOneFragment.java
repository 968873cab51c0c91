/*
 * Advice screen of the all-in-one wizard, driven by the activity's advice flag. In advice mode it
 * shows a plain toolbar and lets the user go back. Otherwise it shows a close toolbar and a
 * visible Next button that advances the wizard through the activity.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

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

public class AdviceAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.btn_next)
    AppCompatButton nextButton;

    public AdviceAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_advice_aio, container, false);
        // Binding must come before nextButton is used below, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, v);
        // Show the Next button only when not in advice mode
        if (getAiOActivity().isAdvice()) {
            setUpToolbar(false, true, false, getString(R.string.pir_advice_title_top));
        }
        else {
            setUpCloseToolbar(getString(R.string.pir_advice_title_top));
            nextButton.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Back navigation on user request follows the same advice flag that chose the toolbar, so
        // both change together.
        return getAiOActivity().isAdvice();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(){
        getAiOActivity().goNext();
    }
}
