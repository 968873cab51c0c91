/*
 * Collects a four-digit passcode twice through ten digit buttons and, when both entries match,
 * sends it as the current site's Alexa passcode. Each onClick appends the pressed button's text
 * and fills one of four round indicators. After the fourth digit it either stores the first entry
 * and asks again, or compares the second entry with it. On a match the rounds turn to the success
 * style, the code is stored and posted, and on success the screen goes back. On a mismatch the
 * rounds shake and both entries start over.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class AlexaCodeFragment extends GaltalorFragment implements View.OnClickListener {

	/**
	 * Static, so the value outlives this fragment instance. It is assigned as soon as both entries
	 * match, before the site check and the request.
	 */
	public static String registeredCode = "";

	@BindView(R.id.txt_title)
	public TextView mTitle;
	@BindView(R.id.error_msg)
	public TextView mError;
	@BindView(R.id.container_rounds)
	public LinearLayout mContainerRounds;
	@BindView(R.id.btn_n0)
	public TextView mBtn0;
	@BindView(R.id.btn_n1)
	public TextView mBtn1;
	@BindView(R.id.btn_n2)
	public TextView mBtn2;
	@BindView(R.id.btn_n3)
	public TextView mBtn3;
	@BindView(R.id.btn_n4)
	public TextView mBtn4;
	@BindView(R.id.btn_n5)
	public TextView mBtn5;
	@BindView(R.id.btn_n6)
	public TextView mBtn6;
	@BindView(R.id.btn_n7)
	public TextView mBtn7;
	@BindView(R.id.btn_n8)
	public TextView mBtn8;
	@BindView(R.id.btn_n9)
	public TextView mBtn9;
	@BindView(R.id.progress)
	public ProgressBar progress;
	/**
	 * enteredCode holds the digits of the entry in progress, digitCount counts them (0 to 4), and
	 * firstCode stays empty until a first entry of four digits is done.
	 */
	public String enteredCode = "";
	public int digitCount = 0;
	public String firstCode = "";

	@Override
	public void onClick(View v) {
		// The first digit of each entry resets all four rounds to grey, which clears the fill left
		// by the previous entry.
		if (digitCount == 0) {
			setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
		}
		// Assumes the listener is set only on the digit TextViews; the digit is taken from the
		// button's text.
		TextView txtView = (TextView) v;
		String nbr = txtView.getText().toString();
		enteredCode += nbr;
		// The post-increment fills the round at the old count. For example, the third digit uses
		// index 2, which is tag "round3", and leaves digitCount at 3.
		setRoundBackground(digitCount++, R.drawable.draw_oval_primary);
		if (digitCount == 4) {
			// An empty firstCode means the entry just completed is the first one.
			if (firstCode.length() == 0) {
				firstCode = enteredCode;
				mError.setVisibility(View.VISIBLE);
				mError.setText(R.string.alexa_passcode_new_again);
				// The counters reset, but the rounds keep their fill until the next digit triggers
				// the reset at the top of this method.
				digitCount = 0;
				enteredCode = "";
			} else {
				if (firstCode.equals(enteredCode)) {
					String newCode = firstCode;
					setAllRoundsBackground(R.drawable.draw_oval_success);
					registeredCode = newCode;
					// If there is no current site, nothing is sent and the rounds stay in the
					// success style.
					LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
					if (site != null) {
						LorvivikProtect.getApi().user.alexaPasscode(site.getSiteId(), newCode).subscribe(new ApiCallback<Object>() {
							@NonNull
							@Override
							public String getTag() {
								return "Buzz/AlexaSettingsF";
							}


							// On success the host is cast to AlexaActivity, so this screen must be
							// hosted by one. The change is recorded there before navigating back.
							@Override
							public void onApiSuccess(@NonNull Object aVoid) {
								((AlexaActivity) getActivity()).setUserChangedCode(true);
								getLorvivikActivity().onBackPressedSafe();
							}

							@Override
							public void onApiError(@NonNull ApiException error) {
								handleServerFailure(error);
							}

							@Override
							public void onApiLoading(boolean isLoading) {
								progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
							}
						});
					}

				} else {
					// mError was made visible after the first entry, so this text shows in its
					// place.
					mError.setText(R.string.PadLockDiffCodes);
					Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
					mContainerRounds.startAnimation(shake);
					// The first entry is discarded as well, so the user must enter both codes
					// again.
					firstCode = "";
					digitCount = 0;
					enteredCode = "";
				}
			}
		}
	}

	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		// Toolbar
		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.settings_amazonAlexa));
		ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
		ToolbarHelper.endNewToolbar(getActivity());

		mBtn0.setOnClickListener(this);
		mBtn1.setOnClickListener(this);
		mBtn2.setOnClickListener(this);
		mBtn3.setOnClickListener(this);
		mBtn4.setOnClickListener(this);
		mBtn5.setOnClickListener(this);
		mBtn6.setOnClickListener(this);
		mBtn7.setOnClickListener(this);
		mBtn8.setOnClickListener(this);
		mBtn9.setOnClickListener(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Uses the tag of the passcode callback, so a pending submission is stopped when the view
		// goes away.
		LorvivikProtect.getApi().stopRequests("Buzz/AlexaSettingsF");
	}

	public final void setRoundBackground(int index, int resId) {
		// Rounds are found by tags "round1" to "round4", so index 0 maps to "round1". A missing
		// tag is skipped.
		ImageView iv = (ImageView) mContainerRounds.findViewWithTag(new StringBuilder("round").append(index + 1).toString());
		if (iv != null) {
			iv.setBackgroundResource(resId);
		}
	}

	public final void setAllRoundsBackground(int resId) {
		// The loop bound of 4 matches the code length checked in onClick.
		for (int i = 0; i < 4; i++) {
			setRoundBackground(i, resId);
		}
	}

	@OnClick(R.id.btn_back)
	public void resetUI() {
		digitCount = 0;
		enteredCode = "";
		setAllRoundsBackground(R.drawable.draw_oval_slate_grey_light);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_alexa_code;
	}

}
