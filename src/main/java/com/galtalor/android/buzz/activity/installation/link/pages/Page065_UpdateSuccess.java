/*
 * Install page shown after a successful update. Its next button logs the click and posts a
 * "button.next" install event. A progress view takes the button's place while the state is
 * loading. Binding happens in onCreateView before the close toolbar is built, and onStateChanged
 * needs those bound views.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.util.Log;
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

public class Page065_UpdateSuccess extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {

    @BindView(R.id.btn_next)
    public View nextButton;
    @BindView(R.id.progress)
    public View progress;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_plug_step_update_success;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null) {
                    // Close does nothing when getInstall() returns null.
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        Log.e(this.getClass().getSimpleName(), "On Next Clicked ! ");
        // Uses the same event string as Page040_Button, so the string alone does not say which
        // page sent it.
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // The button is hidden with INVISIBLE rather than GONE, so it keeps its layout space and
        // the screen does not shift when loading ends; progress still uses GONE.
        if (state.isLoading()) {
            progress.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            progress.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }
}
