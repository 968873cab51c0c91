/*
 * Page for the timeout layout that offers retry and quit. retry posts a "button.error.retry" event
 * on the default EventBus. quit asks the host install activity for exit confirmation. quit is
 * reached both from the quit button and from the toolbar close button, so both exits share the
 * same null check on getInstall.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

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
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageErrorTimeout extends InstallPage<InstallSirenActivity> {

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // The toolbar close action delegates to quit, so it behaves exactly like the quit
                // button.
                quit();
            }
        });
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        // This only reports the retry request; any retry is left to subscribers of the default
        // bus.
        InstallEventPoster.postInstallEvent("button.error.retry", EventBus.getDefault());
    }

    @OnClick(R.id.btn_quit)
    public void quit() {
        // When getInstall returns null, the tap is ignored.
        if (getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_err_timeout;
    }
}
