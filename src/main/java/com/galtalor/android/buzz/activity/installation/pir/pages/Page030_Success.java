/*
 * Install page with a Done button backed by a progress wheel. It inflates its layout through
 * InstallPage, adds a close-only toolbar that asks the host install for exit confirmation, and
 * binds its views. Done posts the same "button.next" install event on the default EventBus as the
 * Next buttons of the other pages, so a listener cannot tell this tap apart by event name. While
 * the install state reports loading, onStateChanged hides Done and shows the spinner.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page030_Success  extends InstallPage<InstallPirActivity> implements InstallStateListener<InstallPirState>
{
	public static final int pageIndex = 0;

	@OnClick(R.id.btn_done)
	public void done()
	{
		InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
	}


	@BindView(R.id.btn_done_loader)
	public ProgressWheel mProgress;

    @BindView(R.id.btn_done)
    public View mDone;

	@Override
	public int getLayout()
	{
		return R.layout.fragment_install_pir_step3;
	}

	@NonNull
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar()
		{
			@Override
			public void toolbarClose()
			{
				if (getInstall() != null)
				{
					getInstall().exitConfirmation();
				}
			}
		});
		ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onStateChanged(InstallPirState state)
	{
		// The two visibilities are always opposite: loading true gives Done INVISIBLE and the
		// spinner VISIBLE, and false gives the reverse. INVISIBLE keeps Done's space, so the
		// screen does not shift.
		mDone.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
		mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
	}
}
