/*
 * Shows the change-Wi-Fi diagnostic step of the link installation. The superclass builds the view,
 * Butter Knife then binds the Next button to onClick(), and a toolbar with only a close action is
 * built. Closing asks the host InstallLinkActivity for exit confirmation, if the page is still
 * attached. Next only posts the "button.next" install event on the default EventBus; this class
 * does not change pages itself.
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

public class PageDiagnosticChangeWifi extends InstallPage<InstallLinkActivity> {
    public PageDiagnosticChangeWifi() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_change_wifi;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView so the generated binding can find
        // R.id.btn_next inside v.
        ButterKnife.bind(this,v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // getInstall() can be null when the page has no host, so the close action
                        // then does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        return v;
    }

    @OnClick(R.id.btn_next)
    public void onClick(){
        // The event goes to whichever subscribers are registered on the default bus.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
