/*
 * Shows the success page after a battery change by reusing the recalibration success layout and
 * replacing its text2 message. The toolbar's done button and the layout's btn_done both call
 * onDone. onDone fires MessageSetResult and posts a "button.done" install event on the default
 * EventBus. Close asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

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
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.MessageSetResult;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page150_SuccessChangeBattery extends InstallPage<InstallTagActivity> {

    public static final int DEFAULT_STEP = 0;

    @BindView(R.id.text2)
    public TextView textView;

    @Override
    public int getLayout() {
        // This is the same layout as Page090_SuccessRecalibration. Only text2 differs, and
        // onCreateView sets it.
        return R.layout.fragment_install_tag_step7;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        // Set once per view creation, after bind has filled textView and before the view is
        // returned.
        textView.setText(R.string.IV_005_new_battery_ok);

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
        // Same order as on the recalibration page: the result message first, then the event.
        MessageSetResult.fire();
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault());
    }
}
