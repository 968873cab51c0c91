/*
 * Installation page asking the user to turn off a smart network feature. Its two buttons, its
 * resume hook and the toolbar close action only post install events on the default EventBus or ask
 * for exit confirmation. Reacting to those events is left to their subscribers. The next button is
 * revealed by onStateChanged once the state reports that the screen has been shown more than
 * twice.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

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
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page_DisableSmartNetwork extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {
  public static final int pageIndex = 0;

  @BindView(R.id.btn_next)
  public Button mNextButton;

  @OnClick(R.id.btn_next)
  public void next() {
    // Only reports the tap; this page does not move the flow itself.
    InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding fills mNextButton, which onStateChanged dereferences without a null check, so this
    // must happen whenever the view is rebuilt.
    ButterKnife.bind(this, view);
    ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        // getInstall can return null, and in that case the close action does nothing instead of
        // failing.
        if (Page_DisableSmartNetwork.this.getInstall() != null) {
          Page_DisableSmartNetwork.this.getInstall().exitConfirmation();
        }
      }
    });
    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_plug_ask_disable_smart_network;
  }

  @Override
  public void onResumeSafe() {
    // Reports every resume of this page, including a return from the settings screen the parameter
    // button leads to.
    InstallEventPoster.postInstallEvent("smart.network.resume", EventBus.getDefault());
  }

  @OnClick(R.id.btn_parameter)
  public void parameters() {
    InstallEventPoster.postInstallEvent("smart.network.settings", EventBus.getDefault());
  }

  @Override
  public void onStateChanged(InstallLinkState state) {
    // For example, a count of 3 shows the button, while 0, 1 or 2 leave its visibility as the
    // layout set it. There is no else branch, so once shown the button stays visible for this
    // view.
    if (state.getSmartNetworkScreenShowCount() > 2)
      mNextButton.setVisibility(View.VISIBLE);
  }

}
