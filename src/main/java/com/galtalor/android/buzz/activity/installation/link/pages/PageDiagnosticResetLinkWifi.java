/*
 * Shows one diagnostic step of the link installation flow, using the layout
 * fragment_install_plug_reset_wifi, as a page hosted by InstallLinkActivity. onCreateView takes
 * the view from the base page, binds the next button through ButterKnife and adds a toolbar with
 * only a close action, which asks the host activity for exit confirmation. The next button changes
 * nothing on the page itself; it posts a "button.next" install event on the default EventBus, and
 * whatever subscribes there reacts to it.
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

public class PageDiagnosticResetLinkWifi extends InstallPage<InstallLinkActivity> {

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to run on the view returned by the base page, because that view holds
        // btn_next. This call links that button to button_next.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // getInstall can return null. When it does, a close tap does nothing instead of
                // throwing a NullPointerException.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_reset_wifi;
    }

    @OnClick(R.id.btn_next)
    public void button_next() {
        // The event name is the only thing sent. Subscribers on the default bus cannot tell which
        // page sent it.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
