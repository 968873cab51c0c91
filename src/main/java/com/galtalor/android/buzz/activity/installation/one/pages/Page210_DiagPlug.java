/*
 * Shows the plug diagnostic step of the installation flow. It inflates its layout through
 * InstallPage, sets the toolbar title and close action, and reports retry taps. The page never
 * moves on by itself: a retry tap only posts an install event on the default EventBus, and the
 * close button asks the install activity for exit confirmation.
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

public class Page210_DiagPlug extends InstallPage<InstallOneActivity> {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView so the root already contains btn_retry, whose
        // clicks it routes to onRetry.
        ButterKnife.bind(this, root);

        ToolbarFactory.start(this).title(getString(R.string.aio_installation_diagnostic_title)).close().build(new ToolbarFactory.Toolbar() {
                @Override
                public void toolbarClose() {
                    int marker = Page210_DiagPlug.MARKER;
                    // getInstall() is checked because it may return null, and the close tap then
                    // does nothing.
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
        return R.layout.fragment_install_aio_step_diag_plug;
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        // The key "diag.button.retry" is the only signal this page sends, so its subscribers
        // decide what a retry does.
        InstallEventPoster.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }
}
