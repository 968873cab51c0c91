/*
 * Install step page that shows the device's live camera view and changes its next button when an
 * update is available. onCreateView binds views and sets the status bar and toolbar. When the
 * install activity, the signed-in user and the camera are all present, it builds a
 * CameraPlayerConfiguration for the bound player view and a camera manager fragment, and hands
 * both to the activity. onDestroyView clears both from the activity and destroys the manager
 * fragment. onStateChanged looks the device up in the current site on each state update and
 * toggles the update text and button label.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.CameraManagerFragment;
import com.lorvivik.protect.sdk.CameraManagerFragmentBase;
import com.lorvivik.protect.sdk.CameraPlayerConfiguration;
import com.lorvivik.protect.sdk.CameraPlayerView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

import org.greenrobot.eventbus.EventBus;

import app.analytics.InstallEventPoster;

public class Page110_Live extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {

  public static final int initialIndex                 = 0;

  @BindView(R.id.aio_install_congrats_txt)
  public TextView          updateText;
  @BindView(R.id.btn_next)
  public AppCompatButton   nextBtn;

  @OnClick(R.id.btn_next)
  public void next() {
    // Only posts the 'button.next' event to the default EventBus; the page itself does not change
    // steps here.
    InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    getLorvivikActivity().setStatusBarTheme(false, R.color.background_cell);
    ToolbarFactory.start(this)
                  .close()
                  .title(getString(R.string.aio_device_name))
                  .build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if(getInstall()!=null) {
          getInstall().exitConfirmation();
        }
      }
    });

    LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();

    // Every early return still hands back the inflated view, so the page shows without a player
    // when the activity, user or camera is missing.
    if(getInstall()==null) {
      return view;
    }

    LorvivikProtectDeviceVideo camera = getInstall().getCamera();
    if(user==null || camera ==null) {
      return view;
    }
    // The configuration targets the bound cameraPlayerView, so this must run after
    // ButterKnife.bind.
    CameraPlayerConfiguration cameraPlayerConfig = new CameraPlayerConfiguration(camera, cameraPlayerView, null);
    cameraPlayerConfig.setLocale(user.getLocaleObject());
    // The configuration is stored on the activity before the activity check below, so a
    // configuration can exist without a player when that check returns early.
    getInstall().setCameraPlayerConfig(cameraPlayerConfig);

    if(getLorvivikActivity()==null) {
      return view;
    }
    CameraManagerFragment cameraPlayer = CameraManagerFragmentBase.createOrAttach(getLorvivikActivity(), getChildFragmentManager());
    getInstall().setCameraPlayer(cameraPlayer);

    return view;
  }


  @BindView(R.id.camera_player_view)
  public CameraPlayerView cameraPlayerView;

  @Override
  public void onDestroyView() {
    // Both references are cleared so the activity no longer holds a player or configuration tied
    // to this page's destroyed views.
    super.onDestroyView();
    if(getInstall()!=null) {
      getInstall().setCameraPlayer(null);
      getInstall().setCameraPlayerConfig(null);
    }

    if(getLorvivikActivity()!=null) {
      CameraManagerFragmentBase.destroy(getLorvivikActivity());
    }
  }

  @Override
  public void onStateChanged(InstallOneState state) {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    // A missing link, meaning no current site or no device with the state's id, leaves deviceJson
    // null, which counts as no update available.
    LorvivikProtectDeviceJson deviceJson = (site != null) ? site.getDevice(state.getDeviceId()) : null;
    boolean updateAvailable = (deviceJson != null && deviceJson.isUpdateAvailable());
    // Example: a device whose isUpdateAvailable is true makes updateText visible and labels the
    // button with the update string; any other case hides the text and restores the plain next
    // label.
    updateText.setVisibility(updateAvailable ? View.VISIBLE : View.GONE);

    nextBtn.setText(updateAvailable ? R.string.aio_installation_update_button : R.string.btn_next);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step7_page110;
  }
}
