/*
 * Page where the user sticks the tag on. The picture follows the chosen tag type, and Next is
 * swapped for a progress indicator while work is pending. onNext shows progress at once and posts
 * "button.next" on the default EventBus. Afterwards onStateChanged sets both views from
 * state.isLoading(), so the state, not the tap, decides when Next comes back.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page030_Stick extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

	@BindView(R.id.img_stick_tag)
	public ImageView mStickImg;

	@BindView(R.id.btn_next)
	public Button mBtnNext;

	@BindView(R.id.progress)
	public View progress;

	@Override public int getLayout() {
		return R.layout.fragment_install_tag_step2;
	}

	@NonNull @Override public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		ToolbarFactory
			.start(this)
			.close()
			.build(new ToolbarFactory.Toolbar() {
				@Override public void toolbarClose() {
					if (getInstall() != null) {
						getInstall().exitConfirmation();
					}
				}
			});
		return view;
	}

	@OnClick(R.id.btn_next)
	public void onNext() {
		// Progress is shown immediately so the user gets feedback before any state update arrives.
		// Here Next uses GONE, while state updates use INVISIBLE.
		progress.setVisibility(View.VISIBLE);
		mBtnNext.setVisibility(View.GONE);
		InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
	}

	@Override public void onStateChanged(@NonNull final InstallTagState state) {
		// Worked cases: "slidewindow" or "slidedoor" give the glass picture, "garage" gives the
		// garage door, and any other value, including the default "other", "window" and
		// "interndoor", gives the outside door.
		switch (state.getTagType()) {
			case "slidewindow":
			case "slidedoor":
				mStickImg.setImageResource(R.drawable.img_tag_glass);
				break;
			case "garage":
				mStickImg.setImageResource(R.drawable.install_tag_garage_door);
				break;
			default:
				mStickImg.setImageResource(R.drawable.install_tag_outside_door);
				break;
		}

		// While loading, Next is hidden with INVISIBLE, which keeps its space. Otherwise Next
		// returns, which also restores it after onNext set it GONE.
		if (state.isLoading()) {
			progress.setVisibility(View.VISIBLE);
			mBtnNext.setVisibility(View.INVISIBLE);
		} else {
			mBtnNext.setVisibility(View.VISIBLE);
			progress.setVisibility(View.INVISIBLE);
		}
	}
}
