/*
 * Shows a fixed calibration step. Besides binding its view and sending toolbar close to the
 * install activity's exit confirmation, it fires MessageDismissSnackbar each time its view is
 * created.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.MessageDismissSnackbar;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page070_CalibrationClose extends InstallPage<InstallTagActivity> {

    public static final int DEFAULT_STEP = 0;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_step5;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Skips the exit confirmation when getInstall() returns null, so no null call is
                // made.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });

        // Fired after the toolbar is built and before the view is returned. It therefore repeats
        // whenever the fragment creates its view again, for example after a configuration change
        // recreates it.
        MessageDismissSnackbar.fire();

        return v;
    }
}
