/*
 * Shows the reset diagnostic step. Besides the toolbar and retry wiring it shares with the other
 * diagnostic pages, it listens for install state and adjusts its texts. In wifi change mode, read
 * from the install activity's arguments, the toolbar shows the aio_device_name title and the retry
 * button shows the btn_next string; otherwise both use the diagnostic wording. onStateChanged
 * replaces the reset instructions with a restart message when the state reports that the device
 * did not beep.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page220_DiagReset extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState>
{
    public static final int MARKER;
    /**
     * Set by the binding during ButterKnife.bind, and null before that and again after unbind.
     */
    @BindView(R.id.aio_reset_txt) public TextView mResetTxt;
    @BindView(R.id.btn_retry) public AppCompatButton retryButton;

    static {
        MARKER = 0;
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);

        // Title example: with wifiChangeMode true the toolbar shows aio_device_name. With it
        // false, or with no install activity, it shows aio_installation_diagnostic_title.
        ToolbarFactory.start(this).close().title(getInstall() != null && getInstall().getArguments().wifiChangeMode ? getString(R.string.aio_device_name) : getString(R.string.aio_installation_diagnostic_title)).build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                int marker = Page220_DiagReset.MARKER;
                if (getInstall() != null)
                {
                    getInstall().exitConfirmation();
                }
            }
        });

        // Relies on retryButton having been set by ButterKnife.bind above, and uses the same
        // wifiChangeMode flag to pick between the next label and the retry label.
        retryButton.setText(getInstall().getArguments().wifiChangeMode ? R.string.btn_next : R.string.aio_installation_diagnostic_retry);
        return root;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_aio_step_diag_reset;
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        InstallEventPoster.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallOneState state)
    {
        // Only the no-beep case changes the text. Any other state leaves the current text, so once
        // the restart message is shown it stays.
        if (state.didOneNotBeep())
        {
            // Mise a jour du texte si le son n'a pas ete joue
            mResetTxt.setText(R.string.aio_installation_diagnostic_restart);
        }
    }
}
