/*
 * Shows the success page at the end of recalibration. The done action can be reached two ways, the
 * toolbar's done button and the layout's btn_done. Both lead to onDone, which fires
 * MessageSetResult and posts a "button.done" install event on the default EventBus. Close asks the
 * install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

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
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.MessageSetResult;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page090_SuccessRecalibration extends InstallPage<InstallTagActivity> {

    public static final int DEFAULT_STEP = 0;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_step7;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        // The chain requests both close and done, so the callback handles both actions.
        // toolbarDone delegates to the same onDone as the button.
        ToolbarFactory.start(this).close().done().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }

            @Override
            public void toolbarDone() {
                onDone();
            }
        });

        return v;
    }

    @OnClick(R.id.btn_done)
    public void onDone() {
        // MessageSetResult is fired before the event is posted. Each call repeats both steps,
        // since onDone keeps no flag of its own.
        MessageSetResult.fire();
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault());
    }
}
