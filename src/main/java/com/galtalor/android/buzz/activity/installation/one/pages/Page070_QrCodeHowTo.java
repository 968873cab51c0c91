/*
 * Page explaining how to show the QR code. The layout's image and text are swapped for imperial
 * variants when the metric system is not in use. Next posts a "button.next" install event, and
 * closing asks for exit confirmation when an install is attached.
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page070_QrCodeHowTo extends InstallPage<InstallOneActivity> {

  public static final int pageIndex = 0;

  @BindView(R.id.qr_code_img)
  public ImageView qrCode;

  @BindView(R.id.aio_install_txt)
  public TextView qrCodeText;

  @OnClick(R.id.btn_next)
  public void button_next() {
    InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The close callback uses only getInstall, not bound views, so building the toolbar before
    // binding is fine.
    ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if (Page070_QrCodeHowTo.this.getInstall() != null) {
          Page070_QrCodeHowTo.this.getInstall().exitConfirmation();
        }
      }
    });
    // Binding must precede the metric check, which writes to qrCode and qrCodeText.
    ButterKnife.bind(this, view);
    // For example, in a non-metric setting both the image and the text switch to their imperial
    // versions, while in a metric one the layout defaults stay.
    if (!Utils.isUsingMetricSystem()) {
      // The image swap needs an attached activity for the drawable lookup, but the text below is
      // set even without one.
      if (getActivity() != null)
        qrCode.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.one_insta_qrcode_imp));
      qrCodeText.setText(R.string.aio_installation_qrcode_recommendation_imp);
    }
    return view;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_install_aio_step3;
  }
}
