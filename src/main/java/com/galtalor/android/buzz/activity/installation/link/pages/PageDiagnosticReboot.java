/*
 * Shows the reboot question of the link diagnostic. After the superclass builds the view, Butter
 * Knife binds R.id.btn_yes to button_yes() and R.id.btn_no to button_no(). A close-only toolbar
 * asks the host activity for exit confirmation when attached. Yes posts "button.yes" and No posts
 * "button.no" on the default EventBus; this class only reports the answer.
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

public class PageDiagnosticReboot extends InstallPage<InstallLinkActivity> {
    public PageDiagnosticReboot() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_reboot;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView so both buttons can be found in v.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // getInstall() is null when the page is detached, and closing then does
                        // nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        return v;
    }

    /**
     * The answer is sent as an event and not acted on here.
     */
    @OnClick(R.id.btn_yes)
    public void button_yes() {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault());
    }

    /**
     * This mirrors button_yes() with the "button.no" event name.
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault());
    }
}
