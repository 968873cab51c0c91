/*
 * Shows the calibration error page with two ways forward. Quit is reached from both the toolbar
 * close action and btn_quit, and asks the install activity for exit confirmation. Retry posts a
 * "button.retry" install event on the default EventBus.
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

public class Page120_ErrorCalibration extends InstallPage<InstallTagActivity> {

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_err_calibration;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Toolbar close reuses quit(), so both exits take the same null-checked path.
                quit();
            }
        });

        return v;
    }

    @OnClick(R.id.btn_quit)
    public void quit() {
        // Without an install activity, the quit tap is ignored.
        if (getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        // Retry does nothing else here. Any reaction is left to receivers of the posted event.
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault());
    }
}
