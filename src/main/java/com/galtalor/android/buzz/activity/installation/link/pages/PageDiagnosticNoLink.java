/*
 * Shows the diagnostic step for a link that could not be found. Butter Knife binds R.id.btn_retry
 * to buttonRetry() and R.id.btn_quit to buttonQuit(). The toolbar's close action calls
 * buttonQuit(), so closing and quitting behave the same: when attached, both ask the host activity
 * for exit confirmation. Retry posts "button.restart" on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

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
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;

import app.analytics.InstallEventPoster;

public class PageDiagnosticNoLink extends InstallPage<InstallLinkActivity> {

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_no_plug;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // This goes through the same method as the Quit button, so a change to
                        // buttonQuit() affects both.
                        buttonQuit();
                    }
                });
        return v;
    }

    @OnClick(R.id.btn_retry)
    public void buttonRetry() {
        // This posts "button.restart", not the "button.next" used on the other pages' forward
        // buttons.
        InstallEventPoster.postInstallEvent("button.restart", EventBus.getDefault());
    }

    @OnClick(R.id.btn_quit)
    public void buttonQuit() {
        // Without a host there is nothing to ask, so the call quietly does nothing.
        if (getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }
}
