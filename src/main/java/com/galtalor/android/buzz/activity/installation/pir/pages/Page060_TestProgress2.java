/*
 * Progress page of the PIR test that reacts to detected PIR events. onCreateView binds the views
 * first; then, in test mode, it relabels Next as finish and adds a close toolbar that asks for
 * exit confirmation. Outside test mode the toolbar is built with only a title. The event banner
 * starts fully transparent. Each MessagePirEvent passed to oneShotMessage makes the banner
 * visible, plays the flash animation on it and vibrates the device. Next posts "button.next" and
 * the no-sound button posts "no.sound" on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page060_TestProgress2 extends InstallPage<InstallPirActivity>
{
    public static final int pageIndex = 0;

    @OnClick(R.id.btn_next)
    public void button_next()
    {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
    }


    @OnClick(R.id.btn_no_sound)
    public void button_no_sound()
    {
        InstallEventPoster.postInstallEvent("no.sound", EventBus.getDefault());
    }

    @BindView(R.id.pir_event_banner)
    public ViewGroup mBanner;

    @BindView(R.id.btn_next)
    public Button mBtn;

    @Override
    public int getLayout()
    {
        return R.layout.fragment_test_pir_step3;
    }




    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes before the mode branch because the branch relabels mBtn and the code below
        // sets mBanner's alpha.
        ButterKnife.bind(this, view);
        if (getInstall() != null && getInstall().getArguments().test_mode)
        {
            mBtn.setText(R.string.btn_finish);
            ToolbarFactory.start(this).close().title(getString(R.string.pir_test_title_top)).build(new ToolbarFactory.Toolbar()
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
        }
        else
        {
            ToolbarFactory.start(this).title(getString(R.string.pir_test_title_top)).build();
        }
        // Alpha 0 rather than GONE keeps the banner laid out, so the first event only has to raise
        // the alpha to 1 before the flash runs.
        mBanner.setAlpha(0);
        return view;
    }



    @Override
    public void oneShotMessage(@NonNull Object message)
    {
        // Other message types are ignored. getActivity() can return null when the fragment is not
        // attached, and both the animation load and the vibrator lookup below need it.
        if (message instanceof MessagePirEvent && getActivity() != null)
        {
            mBanner.setAlpha(1);
            mBanner.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.flash));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // The argument is a duration in milliseconds; every event vibrates again, so three
            // quick events give three 200 ms buzzes and restart the flash three times.
            v.vibrate(200);
        }
    }
}
