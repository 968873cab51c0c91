/*
 * Diagnostic install page that asks a yes or no question under a titled toolbar, whose close asks
 * the install activity for exit confirmation. ButterKnife.bind attaches onYes and onNo to the two
 * buttons. Each handler only posts its own event on the default EventBus and leaves what happens
 * next to that event's subscribers.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page200_DiagLed extends InstallPage<InstallOneActivity> {

  public static final int initialIndex                 = 0;

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must run on the created view so the yes and no buttons get their click handlers;
    // without it, taps post nothing.
    ButterKnife.bind(this, view);
    ToolbarFactory.start(this)
        .close()
        .title(getString(R.string.aio_installation_diagnostic_title))
        .build(new ToolbarFactory.Toolbar() {
          @Override
          public void toolbarClose() {
            // Close does nothing when getInstall returns null.
            if(getInstall()!=null) {
              getInstall().exitConfirmation();
            }
          }
        });

    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step_diag_led;
  }

  @OnClick(R.id.btn_yes)
  public void onYes() {
    // The event name is the only difference between the two handlers, so any new answer needs its
    // own event name and its own handler.
    InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault());
  }

  @OnClick(R.id.btn_no)
  public void onNo() {
    InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault());
  }
}
