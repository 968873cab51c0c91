/*
 * Shows an install-flow page with yes and no buttons. Each button posts an install event through
 * InstallEventPoster on the default EventBus. While the link install state reports loading, a
 * progress view replaces both buttons. onCreateView first inflates through the InstallPage base,
 * then binds the annotated views with ButterKnife, then builds a toolbar whose close action asks
 * the install activity for exit confirmation. onStateChanged dereferences the bound views, so it
 * depends on that binding having already run.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page030_Connect extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {

    /**
     * Spinner shown in place of both buttons while the state is loading.
     */
    @BindView(R.id.progress)
    public View progress;
    @BindView(R.id.btn_yes)
    public View btnYes;
    @BindView(R.id.btn_no)
    public View btnNo;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the toolbar and before any onStateChanged call, because the
        // view fields stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Close is ignored when getInstall() returns null, so tapping it before the page
                // has an install activity does nothing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // One isLoading() value drives all three views. For example, true gives btnNo GONE, btnYes
        // GONE and progress VISIBLE, and false gives the reverse, so neither answer can be tapped
        // while a request is running.
        btnNo.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        btnYes.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        progress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        // Only the event string is posted here; what follows is up to the subscribers on the
        // default EventBus.
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault());
    }
}
