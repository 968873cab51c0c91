/*
 * First page of the one-device flow. It pulses a device image and asks a yes or no question,
 * titling the toolbar with the device name string. Each answer posts a "button.yes" or "button.no"
 * install event on the default EventBus, leaving the next step to its subscribers. Closing asks
 * for exit confirmation when an install is attached.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page030_Plug extends InstallPage<InstallOneActivity> {
  public static final int pageIndex = 0;


  @BindView(R.id.aio_install_light_btm)
  public ImageView aioImage;

  @OnClick(R.id.btn_yes)
  public void onYes() {
    // Only reports the answer; this page does not navigate.
    InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault());
  }

  @OnClick(R.id.btn_no)
  public void onNo() {
    InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault());
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must come before the animation below, which reads aioImage.
    ButterKnife.bind(this, view);

    ToolbarFactory.start(this).close().title(getString(R.string.aio_device_name)).build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        // Guarded because getInstall can be null, and in that case closing does nothing.
        if (Page030_Plug.this.getInstall() != null) {
          Page030_Plug.this.getInstall().exitConfirmation();
        }
      }
    });

    // Loads the pulse resource, then overrides its duration to 1500 milliseconds, so each pulse
    // takes 1.5 seconds whatever the resource declares.
    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_pulse);
    anim.setDuration(1500);
    aioImage.startAnimation(anim);

    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step1;
  }
}
