/*
 * Final success page of the link install flow. onCreateView binds the message text and then picks
 * the toolbar from the install activity's arguments. When installType is 1, the page gets a
 * replacement message and a done action that posts the same "button.next" event as the next
 * button. Every other case, including a null install, gets a toolbar built with no close or done
 * action.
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

public class Page070_Success extends InstallPage<InstallLinkActivity> {

    @BindView(R.id.text)
    public TextView mMessage;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step8_success;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // getInstall() is checked first, so without an install activity the page takes the plain
        // toolbar instead of dereferencing null. installType is read with intValue(), which throws
        // if it is null.
        if (getInstall() != null && getInstall().getArguments().installType.intValue() == 1) {
            // Only this branch replaces the text; otherwise the message stays as the layout
            // defines it.
            mMessage.setText(R.string.InstallLink_011_text1);
            ToolbarFactory.start(this).done().build(new ToolbarFactory.Toolbar() {
                @Override
                public void toolbarDone() {
                    // The qualified this reaches the page from inside the anonymous toolbar, so
                    // done and the next button share one path.
                    Page070_Success.this.onNext();
                }
            });
        } else {
            // Unlike the earlier pages, this toolbar is not given a close action, so it offers no
            // exit confirmation.
            ToolbarFactory.start(this).build();
        }
        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
}
