/*
 * Shows a diagnostic step built on the fragment_update_aio_diagnostic layout. It behaves like the
 * plug page. The toolbar carries the diagnostic title and a close button that asks the install
 * activity for exit confirmation. A retry tap posts "diag.button.retry" on the default EventBus
 * for the flow's subscribers to handle.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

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
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page240_DiagUpdateFail extends InstallPage<InstallOneActivity> {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);

        ToolbarFactory.start(this).close().title(getString(R.string.aio_installation_diagnostic_title)).build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                    int marker = Page240_DiagUpdateFail.MARKER;
                    // getInstall() may return null, and the close tap is then ignored.
                    if (getInstall() != null)
                    {
                        getInstall().exitConfirmation();
                    }
                }
            });

        return root;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_update_aio_diagnostic;
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        // The page keeps no state of its own, so each tap that gets through the binding's
        // debouncing posts one event.
        InstallEventPoster.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }
}
