/*
 * Shows the second diagnostic page, which reflects loading only by showing or hiding its progress
 * wheel. onCreateView binds mProgress and wires the toolbar's close action to exit confirmation.
 * onStateChanged then toggles the wheel from the state's isLoading flag.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.jetbrains.annotations.NotNull;

public class Page110_DiagClose extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

    public static final int DEFAULT_STEP = 0;

    @BindView(R.id.progress_wheel)
    public ProgressWheel mProgress;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_diag2;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // onStateChanged writes to mProgress, so it must not run before this bind.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // A null install activity makes the close tap a no-op.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });

        return v;
    }

    @Override
    public void onStateChanged(InstallTagState state) {
        // INVISIBLE rather than GONE when loading ends keeps the wheel's space in the layout, so
        // the content around it does not shift.
        if (state.isLoading()) {
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.INVISIBLE);
        }
    }
}
