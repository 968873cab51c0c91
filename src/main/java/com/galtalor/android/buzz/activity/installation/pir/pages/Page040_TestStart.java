/*
 * Start page of the PIR test, with two modes chosen by the host install's test_mode argument. In
 * test mode the toolbar gets a back control, the later button and its text are hidden, and both
 * toolbar back and system back leave the install without confirmation. Otherwise the toolbar gets
 * a close control that asks for confirmation, and the later option stays available. Next posts a
 * "button.next" install event on the default EventBus. While the install state reports loading,
 * onStateChanged swaps Next for the spinner and hides the toolbar's back view.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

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

import app.callbacks.DialogButtonListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page040_TestStart extends InstallPage<InstallPirActivity> implements InstallStateListener<InstallPirState>
{
    public static final int pageIndex = 0;

    /**
     * Only reachable outside test mode, because in test mode onCreateView hides this button.
     */
    @OnClick(R.id.btn_later)
    public void button_later()
    {
        // Only shows the dialog; what its buttons do comes from the DialogButtonListener callbacks.
        DialogHelper.INSTANCE.displayCustomDialog(getActivity(), R.string.pir_test_later_menu, R.string.MC_004_Modal_verifBtn, 0, true, DialogButtonListener.laterButtonEventFirst, null, DialogButtonListener.laterButtonEventSecond);

    }

    @OnClick(R.id.btn_next)
    public void button_next()
    {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }

    @BindView(R.id.btn_later)
    public TextView mLaterButton;

    @BindView(R.id.fob_install_txt)
    public TextView mLaterText;

    @BindView(R.id.btn_next_loader)
    public ProgressWheel mProgress;

    @BindView(R.id.btn_next)
    public View mNext;

    /**
     * Kept in a field so onStateChanged can reach its back view. It handles both close (with
     * confirmation) and back (without confirmation), because onCreateView builds one or the other
     * depending on test_mode.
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

        @Override
        public void toolbarBack()
        {
            if (getInstall() != null)
            {
                getInstall().exitWithoutConfirmation();
            }
        }

    };

    @Override
    public int getLayout()
    {
        return R.layout.fragment_test_pir_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the test_mode branch, because that branch hides mLaterButton
        // and mLaterText, and those fields are only set by binding.
        ButterKnife.bind(this, view);
        // getArguments() is reached only when getInstall() is non-null; with a null install the
        // page falls through to the close toolbar and keeps the later option.
        if (getInstall() != null && getInstall().getArguments().test_mode)
        {
            ToolbarFactory.start(this).back().title(getString(R.string.pir_test_title_top)).build(toolbar);
            mLaterButton.setVisibility(View.GONE);
            mLaterText.setVisibility(View.GONE);
        }
        else
        {
            ToolbarFactory.start(this).close().title(getString(R.string.pir_test_title_top)).build(toolbar);
        }
        // Underlining runs in both modes, including when the later button has just been hidden.
        Utils.setTextViewUnderline(mLaterButton);
        return view;
    }


    @Override
    public boolean onBackPressedDelegate()
    {
        if (getInstall() != null && getInstall().getArguments().test_mode)
        {
            getInstall().exitWithoutConfirmation();
            return true;
        }
        return false;
    }

    @Override
    public void onStateChanged(InstallPirState state)
    {
        mNext.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
        // Null-checked because only the test-mode branch asks the builder for a back control.
        if (toolbar.back != null)
        {
            toolbar.back.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
