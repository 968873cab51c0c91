/*
 * First page of the tag installation. It inflates the setup layout and builds a toolbar whose
 * close button asks the install host for exit confirmation. A Next tap is reported as a
 * "button.next" install event on the default EventBus. The page changes no state itself; the tap
 * only posts that event.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page010_Setup extends InstallPage<InstallTagActivity> {

	@Override public int getLayout() {
		return R.layout.fragment_install_tag_step0;
	}

	@NonNull @Override public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		ToolbarFactory
			.start(this)
			.close()
			.build(new ToolbarFactory.Toolbar() {
				@Override public void toolbarClose() {
					// The null check skips the exit confirmation when no install host is
					// available.
					if (getInstall() != null) {
						getInstall().exitConfirmation();
					}
				}
			});
		return view;
	}

	@OnClick(R.id.btn_next)
	public void onNext() {
		// Nothing else happens here, so a tap has no visible effect until the event is handled.
		InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
	}
}
