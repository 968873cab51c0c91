/*
 * Install step page with a close toolbar and a done button that posts a next event. onCreateView
 * binds through ButterKnife, which attaches onNextClick to the done button. It then builds a
 * toolbar whose close asks the install activity for exit confirmation when getInstall returns one.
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

public class Page130_UpdateSuccess extends InstallPage<InstallOneActivity> {

  public static final int initialIndex                 = 0;

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    ToolbarFactory.start(this)
                  .close()
                  .title(getString(R.string.aio_device_name))
                  .build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
              // When getInstall returns null, close does nothing instead of failing.
              if(getInstall()!=null) {
                getInstall().exitConfirmation();
              }
            }
          });

    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_update_aio_step1;
  }

  @OnClick(R.id.btn_done)
  public void onNextClick() {
    // The done button posts 'button.next', the same event the next buttons on other pages post, so
    // subscribers cannot tell this tap apart from those.
    InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
  }
}
