/*
 * Out-of-range error page of the outdoor siren mount. It builds its view through the base page,
 * adds a close button that asks for exit confirmation, and binds views with ButterKnife. retry()
 * and quit() each post one install event on the default EventBus, and quit() posts "button.help".
 * What follows is left to the event's receiver.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenService;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

/**
 * Shown when the siren did not flash during the range test: retry goes back to the start of the
 * mounting, the FAQ button opens the help on the range test.
 */
public class Page210_OutOfRange extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // getInstall() is checked first, so a close tap with no install attached does
                // nothing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // ButterKnife binds against the view returned by the base onCreateView, after the toolbar
        // is built.
        ButterKnife.bind(this, v);
        return v;
    }

    public void retry() {
        InstallEventPoster.postInstallEvent(InstallOutdoorSirenService.EVENT_BUTTON_RETRY, EventBus.getDefault());
    }

    public void quit() {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mount_outdoor_siren_err_outofrange;
    }
}
