/*
 * Shows an update failure error page. It uses the same layout as PageErrorLinkFailure,
 * fragment_install_plug_err_plug, and replaces its title and body with text about the update
 * diagnostic. onCreateView takes the base page's view, binds the two text views and both buttons,
 * adds a close-only toolbar that asks the host for exit confirmation, and then sets the texts.
 * Retry posts "button.next" and help posts "button.help" on the default EventBus, the same events
 * the link failure page sends.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class PageErrorLinkUpdateFailure extends InstallPage<InstallLinkActivity> {

    /**
     * ButterKnife fills these fields from the view during bind and clears them to null on unbind.
     * Use them only between those two calls.
     */
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.text)
    public TextView text;

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding assigns title and text, so it must come before the setText calls below. Before
        // binding, those fields are null.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null) {
                    // When getInstall returns null, a close tap does nothing instead of throwing.
                    getInstall().exitConfirmation();
                }
            }
        });
        // This replaces whatever title and text the shared layout shows by default, so both pages
        // can use one layout.
        title.setText(R.string.link_installation_update_diagnostic_title);
        text.setText(R.string.link_installation_update_diagnostic_text);
        return view;
    }

    @Override
    public int getLayout() {
        // This is the same layout id that PageErrorLinkFailure returns. Only the two text views
        // set in onCreateView make the pages look different.
        return R.layout.fragment_install_plug_err_plug;
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        // Retry sends "button.next", not a retry-specific event name.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @OnClick(R.id.btn_help)
    public void help() {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault());
    }

}
