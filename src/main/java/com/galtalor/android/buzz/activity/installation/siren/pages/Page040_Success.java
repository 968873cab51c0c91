/*
 * Install page with two actions: a next button that posts "button.next" and a test button that
 * posts "button.siren.test". Both events go to the default EventBus, and the page takes no other
 * action. The toolbar close button asks the host install activity for exit confirmation when
 * getInstall returns one. Views are bound before the toolbar is built; the two steps do not depend
 * on each other here.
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

public class Page040_Success extends InstallPage<InstallSirenActivity> {
    public final static int pageIndex = 0;

    @OnClick(R.id.btn_next)
    public void button_next() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @OnClick(R.id.btn_test)
    public void test() {
        // This only emits the event; the page itself does nothing further with the test.
        InstallEventPoster.postInstallEvent("button.siren.test", EventBus.getDefault());
    }


    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, the close tap does nothing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return v;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_step4;
    }
}
