/*
 * Shows the first screen of tag installation, whose only action is the Next button that moves on
 * to tag-type selection. The button is reached both as the field mBtnNext and through the
 * button_next click handler, and both are wired when the layout is bound.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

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

public class Step0SetUpTagFragment extends AbstractInstallationFragment {
	
    @BindView(R.id.btn_next) Button mBtnNext;

    @Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_install_tag_step0, container, false);		
		ButterKnife.bind(this, v);
		// setUpToolbar gets true, false, true, the same arguments the selection and stick steps
		// pass.
		setUpToolbar(true, false, true);
		return v;
	}

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        getInstallationActivity().changeFragment(new Step1SelectTagFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
