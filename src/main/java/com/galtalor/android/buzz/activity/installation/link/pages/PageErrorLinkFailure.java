/*
 * Shows a link failure error page, using the layout fragment_install_plug_err_plug, hosted by
 * InstallLinkActivity. onCreateView takes the base page's view, binds the retry and help buttons
 * through ButterKnife and adds a close-only toolbar that asks the host activity for exit
 * confirmation. Each button posts an install event on the default EventBus: retry posts
 * "button.next" and help posts "button.help". Subscribers to those events decide what happens
 * next.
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
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageErrorLinkFailure extends InstallPage<InstallLinkActivity> {

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // This links btn_retry to retry and btn_help to help. It has to run on the view from the
        // base page.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, a close tap does nothing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_err_plug;
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        // Retry sends "button.next", the same event name the next buttons on the other pages send.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @OnClick(R.id.btn_help)
    public void help(){
        // This is the only page here besides PageErrorLinkUpdateFailure that sends "button.help".
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault());
    }

}
