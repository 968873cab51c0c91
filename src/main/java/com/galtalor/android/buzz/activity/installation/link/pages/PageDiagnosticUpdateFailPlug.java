/*
 * Shows the diagnostic page that uses the layout fragment_install_plug_diag_update_plug, hosted by
 * InstallLinkActivity. onCreateView takes the base page's view, binds the retry button through
 * ButterKnife and adds a close-only toolbar that asks the host activity for exit confirmation. A
 * tap on retry posts a "button.next" install event on the default EventBus, and subscribers decide
 * what happens next.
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

public class PageDiagnosticUpdateFailPlug extends InstallPage<InstallLinkActivity> {

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // This links btn_retry to onNext. It must run on the view returned by the base page.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, a close tap is ignored rather than causing a
                // NullPointerException.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_diag_update_plug;
    }

    @OnClick(R.id.btn_retry)
    public void onNext() {
        // The retry button sends the same "button.next" event name as the next buttons on the
        // other pages.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
