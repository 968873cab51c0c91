/*
 * Install page whose Next button stays hidden until the install state reports that the PIR learn
 * timeout has been reached. Its view is inflated by InstallPage, given a close-only toolbar that
 * asks the host for exit confirmation, and then bound. Tapping Next only posts a "button.next"
 * install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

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
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page010_OpenPir extends InstallPage<InstallPirActivity> implements InstallStateListener<InstallPirState>
{
    public static final int pageIndex = 0;

    @OnClick(R.id.btn_next)
    public void button_next()
    {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }
    @BindView(R.id.btn_next)
    public Button mBtnNext;

    @Override
    public int getLayout()
    {
        return R.layout.fragment_install_pir_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar is passed anonymously and not kept, since this page never touches it after
        // creation; getInstall() is checked again at tap time because it can return null.
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar()
        {
            @Override
            public void toolbarClose()
            {
                if (getInstall() != null)
                {
                    getInstall().exitConfirmation();
                }
            }
        });
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStateChanged(InstallPirState state)
    {
        // GONE removes the button from the layout entirely: a state with the timeout flag false
        // hides Next and collapses its space, and the next state with the flag true brings it
        // back.
        if (state.isPirLearnTimeoutReached())
        {
            mBtnNext.setVisibility(View.VISIBLE);
        }
        else
        {
            mBtnNext.setVisibility(View.GONE);
        }
    }
}
