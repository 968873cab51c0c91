/*
 * Shows the QR code generated for the device once the install state carries one. Until then it
 * shows a loading cell, and onStateChanged swaps between the two on each state update. Yes and no
 * post install events for the flow to act on, and closing asks for exit confirmation. The question
 * text switches to its imperial variant when the metric system is not used.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page080_QrCode extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {
  public static final int pageIndex = 0;

  @BindView(R.id.text_question)
  public TextView mTextQuestion;

  @BindView(R.id.progress)
  public CircularLoadingCell mProgress;

  @BindView(R.id.pic_qrcode)
  public ImageView mQrCode;

  /**
   * Only reports the answer; the page itself does not navigate.
   */
  @OnClick(R.id.btn_yes)
  public void button_yes() {
    InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault());
  }

  @OnClick(R.id.btn_no)
  public void button_no() {
    InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault());
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if (Page080_QrCode.this.getInstall() != null) {
          Page080_QrCode.this.getInstall().exitConfirmation();
        }
      }
    });
    // mQrCode and mProgress are used without null checks in onStateChanged, so binding must happen
    // here before any state arrives.
    ButterKnife.bind(this, view);
    // In a non-metric setting only the question text changes; the QR image is whatever the state
    // supplies.
    if (!Utils.isUsingMetricSystem()) {
      mTextQuestion.setText(R.string.aio_installation_qrcode_reader_imp);
    }
    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step4;
  }

  @Override
  public void onStateChanged(InstallOneState state) {
    // INVISIBLE keeps each view's layout space, so swapping the loading cell and the image does
    // not shift the page.
    if (state.getQrCode() != null) {
      mQrCode.setVisibility(View.VISIBLE);
      mProgress.setVisibility(View.INVISIBLE);
      // The bitmap is set again on every state update that has one, even if it has not changed.
      mQrCode.setImageBitmap(state.getQrCode());
    } else {
      // A state whose QR code goes back to null hides the image again and shows the loading cell.
      mQrCode.setVisibility(View.INVISIBLE);
      mProgress.setVisibility(View.VISIBLE);
    }
  }
}
