/*
 * Connects a DevicesListFragment to its view. Two text views and the progress bar are stored into
 * the fragment's fields. The validate button has no field and only gets a click listener that
 * calls validate. unbind clears the fields and that listener and may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class DevicesListFragment_ViewBinding implements Unbinder {
  private DevicesListFragment target;

  /**
   * The only reference to the validate button, kept so unbind can detach its listener.
   */
  private View viewValidate;

  @UiThread
  public DevicesListFragment_ViewBinding(final DevicesListFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    target.mListDevices = Utils.findRequiredViewAsType(source, R.id.txt_list_devices, "field 'mListDevices'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    // The view is not cast because only its click is bound; the id comes from the SDK's resource
    // class.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_validate, "method 'validate'");
    viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtConfirm = null;
    target.mListDevices = null;
    target.progress = null;

    viewValidate.setOnClickListener(null);
    viewValidate = null;
  }
}
