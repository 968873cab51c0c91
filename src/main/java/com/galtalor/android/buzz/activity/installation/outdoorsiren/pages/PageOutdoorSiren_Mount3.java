/*
 * Shows one outdoor-siren mounting-advice step with four illustrations, a Next button and a
 * progress indicator. AdviceFragment's onCreateView inflates the view, and ButterKnife then fills
 * the fields. After that the page shows Next only in install mode and gives each picture a
 * test-identifier content description. Next posts a "button.next" install event on the default
 * EventBus, and onStateChanged swaps content and progress according to the loading flag. Closing
 * the toolbar defers to the superclass during install and otherwise finishes the host activity.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import app.analytics.InstallEventPoster;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageOutdoorSiren_Mount3 extends AdviceFragment
    implements InstallStateListener<InstallOutdoorSirenState> {

  @BindView(R.id.content_frame) public ViewGroup contentFrame;
  @BindView(R.id.progress) public View progress;
  @BindView(R.id.btn_next) public View btnNext;
  @BindView(R.id.pic1) public ImageView pic1;
  @BindView(R.id.pic2) public ImageView pic2;
  @BindView(R.id.pic3) public ImageView pic3;
  @BindView(R.id.pic4) public ImageView pic4;

  @NonNull
  @Override public View onCreateView(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must happen before the next line, because btnNext and the pictures stay null until
    // ButterKnife fills them.
    ButterKnife.bind(this, view);
    btnNext.setVisibility(isInstall() ? View.VISIBLE : View.GONE);

    // getContext() is null when the fragment is detached, and then all four descriptions are
    // skipped.
    if(getContext() != null) {
      LorvivikViewTestIdentifier tools_tiv = new LorvivikViewTestIdentifier(R.string.mountingAdvice_outdoorSiren_fixing_tools_illustration);
      // A description is set only when the identifier resolves to a non-null string, otherwise the
      // picture keeps whatever the layout gave it.
      if(tools_tiv.getIdString(getContext()) != null) {
        pic1.setContentDescription(tools_tiv.getIdString(getContext()));
      }

      LorvivikViewTestIdentifier holes_tiv = new LorvivikViewTestIdentifier(R.string.mountingAdvice_outdoorSiren_fixing_drill_step1_illustration);
      if(holes_tiv.getIdString(getContext()) != null) {
        pic2.setContentDescription(holes_tiv.getIdString(getContext()));
      }

      LorvivikViewTestIdentifier sys_tiv = new LorvivikViewTestIdentifier(R.string.mountingAdvice_outdoorSiren_fixing_drill_step2_illustration);
      if(sys_tiv.getIdString(getContext()) != null) {
        pic3.setContentDescription(sys_tiv.getIdString(getContext()));
      }

      LorvivikViewTestIdentifier screw_tiv = new LorvivikViewTestIdentifier(R.string.mountingAdvice_outdoorSiren_fixing_drill_step3_illustration);
      if(screw_tiv.getIdString(getContext()) != null) {
        pic4.setContentDescription(screw_tiv.getIdString(getContext()));
      }
    }

    return view;
  }

  @Override public int getLayout() {
    return R.layout.fragment_mount_outdoor_siren_step2;
  }

  @OnClick(R.id.btn_next)
  public void onNext() {
    // The page only announces the click on the event bus, and moving to the next step is left to
    // whoever subscribes.
    InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
  }

  /**
   * Outside install mode the page is reached on its own, so closing ends the whole activity
   * instead of the install flow.
   */
  @Override public void onToolbarClose() {
    if (isInstall()) {
      super.onToolbarClose();
    } else {
      // With no activity attached, the close does nothing.
      if (getLorvivikActivity() != null) {
        getLorvivikActivity().finish();
      }
    }
  }

  /**
   * Reads the bound contentFrame and progress fields, so it must only be called after onCreateView
   * has bound them.
   */
  @Override public void onStateChanged(InstallOutdoorSirenState state) {
    if (state.isLoading()) {
      contentFrame.setVisibility(View.GONE);
      progress.setVisibility(View.VISIBLE);
    } else {
      contentFrame.setVisibility(View.VISIBLE);
      progress.setVisibility(View.GONE);
    }
  }
}
