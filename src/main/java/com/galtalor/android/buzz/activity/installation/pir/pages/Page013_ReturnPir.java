/*
 * Install step with no bound views, click handlers or state listener. It inflates its layout
 * through InstallPage, adds a close-only toolbar whose close asks the host install for exit
 * confirmation, and binds the view. That close is skipped when getInstall() returns null. Nothing
 * on this page posts events or reacts to install state.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page013_ReturnPir extends InstallPage<InstallPirActivity>
{
	public static final int pageIndex = 0;

	@Override
	public int getLayout()
	{
		return R.layout.fragment_install_pir_step1b;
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
}
