/*
 * Install step page with a finish button and a toolbar offering done and close. The toolbar done
 * action and the button tap both call onDone, which posts a done event on the default EventBus.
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

public class Page150_WifiSuccess extends InstallPage<InstallOneActivity> {

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    // Only toolbarDone is overridden here, so close gets whatever the Toolbar default does rather
    // than the exitConfirmation call the other pages make.
    ToolbarFactory.start(this).done().close()
        .title(getString(R.string.aio_device_name))
        .build(new ToolbarFactory.Toolbar() {
          @Override
          public void toolbarDone() {
            onDone();
          }
        });

    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_change_wifi_aio_success;
  }

  @OnClick(R.id.btn_finish)
  public void onDone() {
    // Both paths send the same 'button.done' event, so a receiver sees no difference between the
    // toolbar and the button.
    InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault());
  }
}
