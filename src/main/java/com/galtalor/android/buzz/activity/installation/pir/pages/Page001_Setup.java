/*
 * Setup page of the PIR install flow: it inflates its layout through InstallPage, builds a
 * close-only toolbar, then binds the Next button and its progress wheel. Tapping Next only posts a
 * "button.next" install event on the default EventBus, and the page itself never switches pages.
 * While the install state reports loading, onStateChanged hides the Next button (and the toolbar's
 * next view, if it exists) and shows the spinner, so Next cannot be pressed while a step is in
 * progress.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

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
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page001_Setup extends InstallPage<InstallPirActivity> implements InstallStateListener<InstallPirState>
{
    public static final int pageIndex = 0;

    @BindView(R.id.btn_next_loader)
    public ProgressWheel mProgress;

    @BindView(R.id.btn_next)
    public View mNext;

    @OnClick(R.id.btn_next)
    public void next()
    {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    /**
     * Kept as a field rather than passed anonymously, so onStateChanged can reach its next view
     * later; closing asks the host install for exit confirmation and does nothing when
     * getInstall() returns null.
     */
    public ToolbarFactory.Toolbar toolbar = new ToolbarFactory.Toolbar()
    {
        @Override
        public void toolbarClose()
        {
            if (getInstall() != null)
            {
                getInstall().exitConfirmation();
            }
        }
    };

    @Override
    public int getLayout()
    {
        return R.layout.fragment_install_pir_step0;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The builder is only asked for a close control here, which is why onStateChanged
        // null-checks toolbar.next before touching it.
        ToolbarFactory.start(this).close().build(toolbar);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStateChanged(InstallPirState state)
    {
        // INVISIBLE rather than GONE keeps the button's space reserved, so the layout does not
        // jump each time loading toggles; the spinner below always takes the opposite visibility.
        mNext.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        if (toolbar.next != null)
        {
            toolbar.next.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        }
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
    }
}
