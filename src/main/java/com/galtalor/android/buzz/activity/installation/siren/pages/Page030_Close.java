/*
 * Install page with a toolbar close button and a next button. The close action defers to the host
 * activity's exit confirmation when getInstall is non-null. A next tap only posts a "button.next"
 * event on the default EventBus. The page does not listen to state changes, so the next button
 * keeps whatever visibility the layout gives it.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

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
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page030_Close extends InstallPage<InstallSirenActivity> {
    public final static int pageIndex = 0;

    @OnClick(R.id.btn_next)
    public void button_next() {
        // Nothing else happens here. Any reaction comes from subscribers to this event on the
        // default bus.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // This binding attaches the btn_next click handler; without it, button_next is never
        // called.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_step3;
    }
}
