/*
 * Shows the first diagnostic page, whose next button stays hidden until the install state stops
 * loading. onCreateView binds nextButton and the progress wheel, hides the button and makes
 * toolbar close ask for exit confirmation. onStateChanged then swaps the button and the wheel so
 * that one of them is visible. A tap on next only posts a "button.next" install event on the
 * default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page100_DiagOpen extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

    public static final int DEFAULT_STEP = 0;

    @BindView(R.id.btn_next)
    public Button nextButton;

    @BindView(R.id.progress_wheel)
    public ProgressWheel progress;

    @Override
    public int getLayout() {
        return R.layout.fragment_install_tag_diag1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });

        // Hidden from the start so it cannot be tapped before the first onStateChanged. The
        // wheel's initial visibility is left to the layout.
        nextButton.setVisibility(View.GONE);

        return v;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallTagState state) {
        // Loading true gives the wheel visible and the button gone; false gives the reverse.
        // Repeated calls with the same state leave the same result.
        if (state.isLoading()) {
            nextButton.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }
}
