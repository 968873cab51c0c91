/*
 * Install page that takes its root view from the base class's onCreateView and returns its layout
 * resource from getLayout. It puts a close button in the toolbar that asks the host install
 * activity for exit confirmation, then binds its views with ButterKnife. A tap on the next button
 * only posts a "button.next" install event on the default EventBus. onStateChanged then switches
 * between the progress indicator and the next button using the state's loading flag, so exactly
 * one of the two is shown.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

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
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page001_Setup extends InstallPage<InstallSirenActivity> implements InstallStateListener<InstallSirenState> {
    public final static int pageIndex = 0;
    @BindView(R.id.btn_next_progress)
    public View mProgress;
    @BindView(R.id.btn_next)
    public View mNextButton;

    @OnClick(R.id.btn_next)
    public void button_next() {
        // This method only reports the tap. Any reaction comes from subscribers to the
        // "button.next" event on the default bus.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall returns null, the close tap does nothing instead of throwing.
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // Binding must finish before the view is returned and before any onStateChanged call.
        // onStateChanged dereferences mProgress and mNextButton, which stay null until bound.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStateChanged(InstallSirenState state) {
        // If loading is true, progress is VISIBLE and next is GONE; if false, it is the reverse.
        // GONE removes the hidden view from the layout rather than only hiding it.
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        mNextButton.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_siren_step0;
    }
}
