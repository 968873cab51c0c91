/*
 * Install page with a single next button that posts a "button.next" install event. While the link
 * state is loading, a progress view and a loading text take the button's place. Creation follows
 * the same order as the other link pages: base inflation, then ButterKnife binding, then a close
 * toolbar that routes to the install activity's exit confirmation.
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

public class Page040_Button extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {


    @BindView(R.id.btn_next)
    public View nextButton;
    @BindView(R.id.progress)
    public View progress;
    @BindView(R.id.loading_text)
    public View loadingText;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step2;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onStateChanged dereferences all three bound views, so it must not run before this bind.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Close does nothing when getInstall() returns null.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @OnClick(R.id.btn_next)
    public void button_next() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // When isLoading() is true, progress and loadingText become VISIBLE and nextButton becomes
        // GONE; when it is false, the reverse holds. This way next cannot be tapped mid-request,
        // and the loading text only appears alongside the spinner.
        progress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        loadingText.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }
}
