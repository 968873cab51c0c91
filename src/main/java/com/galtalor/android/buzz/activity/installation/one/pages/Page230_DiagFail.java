/*
 * Shows the diagnostic failure step, which offers a retry path and a help path. Retry posts the
 * same "diag.button.retry" install event as the other diagnostic pages. Help opens the link held
 * in the aio_installation_error_help_link_android string in whatever app handles ACTION_VIEW for
 * it. The toolbar close button asks the install activity for exit confirmation when getInstall()
 * returns one.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.content.Intent;
import android.net.Uri;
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

public class Page230_DiagFail extends InstallPage<InstallOneActivity> {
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
                int marker = Page230_DiagFail.MARKER;
                // Without an install activity, closing does nothing.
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
        return R.layout.fragment_install_aio_step_diag_fail;
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        InstallEventPoster.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }

    @OnClick(R.id.btn_help)
    public void onHelp(){
        // The link is read from resources, so a localized string file can supply a different
        // address per locale.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.getResources().getString(R.string.aio_installation_error_help_link_android)));
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(intent);
    }

}
