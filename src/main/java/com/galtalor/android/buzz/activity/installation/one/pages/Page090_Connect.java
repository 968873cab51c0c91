/*
 * Install step page that shows the device name in a toolbar with a close action and plays a frame
 * animation during the connection step. onCreateView lets the base class build the view and binds
 * connectAnim through ButterKnife. It then builds the toolbar and starts the animation on the
 * bound image.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page090_Connect extends InstallPage<InstallOneActivity> {

  public static final int initialIndex                 = 0;

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must come before the animation is started below, since connectAnim stays null until
    // then.
    ButterKnife.bind(this, view);
    ToolbarFactory.start(this)
        .title(getString(R.string.aio_device_name))
        .close()
        .build(new ToolbarFactory.Toolbar() {
          @Override
          public void toolbarClose() {
            // When getInstall returns null, close does nothing instead of failing.
            if(getInstall()!=null) {
              getInstall().exitConfirmation();
            }
          }
        });

    // The cast assumes the image's drawable is an AnimationDrawable; any other drawable throws
    // ClassCastException here.
    AnimationDrawable frameAnimation = (AnimationDrawable) connectAnim.getDrawable();
    frameAnimation.start();


    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step5;
  }

  @BindView(R.id.aio_connect_anim)
  public ImageView connectAnim;
}
