/*
 * Connects an MFASettingsFragment to its inflated view. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and hooks three views to fragment methods
 * through click listeners; unbind undoes all of it. The constructor must run before the fragment
 * reads any of those fields. unbind may run only once per binding, and after it the fragment's
 * view fields are null.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.myfoxaround;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

public class MFASettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MFASettingsFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after it
   * has cleared the fragment's fields.
   */
  private View viewMoreInfo;

  private View viewButton;

  private View viewButtonOngoing;

  @UiThread
  public MFASettingsFragment_ViewBinding(final MFASettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout. This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.mfa_more_info, "field 'mInfo' and method 'openMoreInfo'");
    target.mInfo = Utils.castView(view, R.id.mfa_more_info, "field 'mInfo'", TextView.class);
    viewMoreInfo = view;
    // The debouncing listener lets one click through at a time, so a fast double tap calls
    // openMoreInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMoreInfo();
      }
    });
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mfa_txt_status, "field 'mStatus'", TextView.class);
    target.mStatusInfo = Utils.findRequiredViewAsType(source, R.id.mfa_status_info, "field 'mStatusInfo'", TextView.class);
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.mfa_status, "field 'mStatusIcon'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mfa_progress_privacy, "field 'mProgress'", ProgressWheel.class);
    target.mTestProgress = Utils.findRequiredViewAsType(source, R.id.mfa_test_progress, "field 'mTestProgress'", ProgressBar.class);
    target.mMFAContainer = Utils.findRequiredViewAsType(source, R.id.mfa_enable_container, "field 'mMFAContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_mfa, "field 'mButton' and method 'launchTest'");
    target.mButton = Utils.castView(view, R.id.btn_mfa, "field 'mButton'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mfa2, "field 'mButtonOngoing' and method 'cancelTest'");
    target.mButtonOngoing = Utils.castView(view, R.id.btn_mfa2, "field 'mButtonOngoing'", Button.class);
    viewButtonOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelTest();
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_mfa, "field 'mSwitch'", QuietSwitchCompat.class);
    target.mTestContainer = Utils.findRequiredViewAsType(source, R.id.mfa_test_row, "field 'mTestContainer'", ViewGroup.class);
    // This progress bar's id comes from the SDK's resource class, not this app's R, so the
    // fragment's layout must contain that id.
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    target.mLorawanInfo = Utils.findRequiredViewAsType(source, R.id.mfa_lorawan_txt, "field 'mLorawanInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFASettingsFragment target = this.target;
    // A second unbind fails immediately instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mStatus = null;
    target.mStatusInfo = null;
    target.mStatusIcon = null;
    target.mProgress = null;
    target.mTestProgress = null;
    target.mMFAContainer = null;
    target.mButton = null;
    target.mButtonOngoing = null;
    target.mSwitch = null;
    target.mTestContainer = null;
    target.progress = null;
    target.mLorawanInfo = null;

    // The listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewButtonOngoing.setOnClickListener(null);
    viewButtonOngoing = null;
  }
}
