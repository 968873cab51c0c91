/*
 * Hosts the sign-in flow: HomeFragment goes into a content frame that starts hidden behind a logo
 * splash, and once layout is measured the logo slides up from its offset start while the frame
 * fades in. Fragments call shrinkLogoAnim and expandLogoAnim to resize the logo, and read or store
 * the last used email in preferences scoped to the current environment. It runs without a valid
 * session.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.startup.Environment;

public class LoginActivity extends GaltalorActivity implements Animation.AnimationListener {

	public static final String START_COMPLETE_SIGN_UP = "completesignup";
	@BindDimen(R.dimen.home_logo_margin) int mHomeLogoMargin;
	@BindView(R.id.logo) ImageView mLogo;
	@BindView(R.id.logo_bg) ImageView mLogoBg;
	@BindView(R.id.content_frame) FrameLayout mContainer;

	private Animation fadeInAnimation;
	private ObjectAnimator logoAnimator;

	/**
	 * The start value may be null; onPrepareView turns it into an empty string.
	 */
	public static Intent getIntent(Context context, @Nullable String start) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("start", start);
		return intent;
	}

	@Override
	protected void onPrepareView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_lorvivik_login);
		ButterKnife.bind(this);

		ToolbarHelper.setToolbar(this);
		final LoginActivity activity = this;
		ToolbarHelper.setNavigationOnClick(this, new View.OnClickListener() {
			@Override public void onClick(View v) {
				activity.onBackPressedSafe();
			}
		});
		syncToolbarBackstack();

		String start = getIntent().getStringExtra("start");
		// A switch on a null String throws, so a missing extra becomes the empty string and takes
		// the default branch.
		if (start == null) {
			start = "";
		}
		switch (start) {
		case START_COMPLETE_SIGN_UP:
			startFragment(new HomeFragment());
			break;
		default:
			startFragment(new HomeFragment());
			break;
		}
		// Until the fade-in starts, only the logo background is shown.
		mContainer.setVisibility(View.GONE);
		mLogo.setVisibility(View.INVISIBLE);
		mLogoBg.setVisibility(View.VISIBLE);

		final View view = findViewById(android.R.id.content);
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed at once so the animation setup runs only for the first layout pass.
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int logoHeight = mLogo.getHeight();

				int viewHeight = view.getHeight() / 2;

				// Starting offset is half the content height minus half the logo height and the
				// margin; e.g. a 1600 px view, 200 px logo and 40 px margin give 800 - (100 + 40)
				// = 660 px down.
				int translationY = viewHeight - (logoHeight / 2 + mHomeLogoMargin);

				mLogo.setTranslationY(translationY);

				// Animates the offset back to 0 after a 1000 ms delay over 800 ms, so the logo
				// settles at 1800 ms.
				logoAnimator = ObjectAnimator.ofFloat(mLogo, "translationY", 0);
				logoAnimator.setDuration(800);
				logoAnimator.setStartDelay(1000);
				logoAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
				logoAnimator.start();

				fadeInAnimation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.long_fade_in);
				// The 1800 ms offset makes the fade begin as the logo motion ends.
				fadeInAnimation.setStartOffset(1800);
				fadeInAnimation.setDuration(1000);
				fadeInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
				fadeInAnimation.setAnimationListener(LoginActivity.this);
				mContainer.startAnimation(fadeInAnimation);
			}
		});
	}

	@Override
	protected boolean shouldNeedValidSession() {
		return false;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Views switch when the fade actually starts rather than during its offset, swapping the
		// background for the real logo.
		if (animation == fadeInAnimation) {
			mContainer.setVisibility(View.VISIBLE);
			mLogo.setVisibility(View.VISIBLE);
			mLogoBg.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Removes the logo margins and offsets it by the margin to compensate, then animates offset to
	 * 0 and scale to 75% together over 200 ms, reporting to listener.
	 */
	public void shrinkLogoAnim(Animator.AnimatorListener listener) {
		mLogo.setTranslationY(mHomeLogoMargin);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 0, 0, 0);
		mLogo.setLayoutParams(layoutParams);

		ObjectAnimator pos = ObjectAnimator.ofFloat(mLogo, "translationY", 0);
		pos.setDuration(200);

		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mLogo, "scaleX", .75f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mLogo, "scaleY", .75f);
		scaleX.setDuration(200);
		scaleY.setDuration(200);

		AnimatorSet zoom = new AnimatorSet();
		zoom.play(scaleX).with(scaleY).with(pos);
		zoom.addListener(listener);
		zoom.start();
	}

	/**
	 * Reverse of shrinkLogoAnim: restores the margins, offsets the logo up by the margin, then
	 * returns to full scale and zero offset in 200 ms; no listener is attached.
	 */
	public void expandLogoAnim() {
		Log.e(this.getClass().getSimpleName(), "Expand anim");
		mLogo.setTranslationY(0 - mHomeLogoMargin);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, mHomeLogoMargin, 0, mHomeLogoMargin);
		mLogo.setLayoutParams(layoutParams);

		ObjectAnimator pos = ObjectAnimator.ofFloat(mLogo, "translationY", 0);
		pos.setDuration(200);

		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mLogo, "scaleX", 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mLogo, "scaleY", 1f);
		scaleX.setDuration(200);
		scaleY.setDuration(200);

		AnimatorSet zoom = new AnimatorSet();
		zoom.play(scaleX).with(scaleY).with(pos);
		zoom.start();
	}

	public void lockInSignup(boolean value) {
		disableUpNav(value);
	}

	public String getLatestEmail() {
		SharedPreferences prefs = getSharedPreferences(getPrefsName(), MODE_PRIVATE);
		// Returns the empty string when no email has been saved yet.
		return prefs.getString("email", "");
	}

	public void saveLatestEmail(String email) {
		// apply writes in the background, so getLatestEmail sees the value at once but this call
		// does not wait for storage.
		getSharedPreferences(getPrefsName(), MODE_PRIVATE).edit().putString("email", email).apply();
	}

	private String getPrefsName() {
		// The environment prefix keeps a separate saved email per environment.
		return Environment.getEnvironmentName(this) + "galtalor.LOGIN";
	}
}
