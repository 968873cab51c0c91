/*
 * Install step page that shows update download progress and switches its texts once the download
 * completes. onCreateView binds the progress bar and two text views and builds a toolbar whose
 * close asks the install activity for exit confirmation. onStateChanged receives each state
 * update. It either advances the bar or, when current equals max, shows the installation texts and
 * resets the bar.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page120_UpdateDownload extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {

  public static final int initialIndex                 = 0;

  @BindView(R.id.update_progress)
  public ProgressBar progressBar;
  @BindView(R.id.dl_update_title)
  public TextView titleTextView;
  @BindView(R.id.dl_update_text)
  public TextView topTextView;

  @NonNull @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    ToolbarFactory.start(this).close().title(getString(R.string.aio_device_name)).build(new ToolbarFactory.Toolbar() {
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

  @Override public int getLayout() {
    return R.layout.fragment_update_aio_step0;
  }

  @Override
  public void onStateChanged(InstallOneState state) {
    // When current reaches max, the title and top text switch to the installation strings and the
    // bar restarts at 0 out of 100. A state with both values at 0 also takes this branch.
    if(state.getProgressMax() == state.getProgressCurrent()) {
      titleTextView.setText(R.string.aio_installation_updateInstallation_title);
      topTextView.setText(R.string.aio_installation_updateInstallation_textTop);
      progressBar.setMax(100);
      progressBar.setProgress(0);
    }
    else {
      // setMax is called only when the max changes. Example: max 500 with current 120 sets the max
      // to 500 once, and later updates only move the progress. After a reset to 100, the next
      // state with max 500 sets it again.
      if(progressBar.getMax() != state.getProgressMax()) {
        progressBar.setMax(state.getProgressMax());
      }
      progressBar.setProgress(state.getProgressCurrent());
    }
  }
}
