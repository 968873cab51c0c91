/*
 * Binds a DevSetupActivity to its layout: the constructor looks up seven EditText fields and two
 * buttons under a source view, writes the fields straight into the activity and wires the buttons
 * to its save and revert methods. The button views are kept here so unbind can detach their
 * listeners later. Binding must happen after the activity's content is set, because every lookup
 * is required and fails when an id is missing. unbind may run only once.
 */
package com.galtalor.android.buzz.startup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class DevSetupActivity_ViewBinding implements Unbinder {
  public DevSetupActivity target;

  public View validateView;

  public View revertView;

  @UiThread
  public DevSetupActivity_ViewBinding(DevSetupActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSetupActivity_ViewBinding(final DevSetupActivity target, View source) {
    this.target = target;

    View view;
    target.mBase = Utils.findRequiredViewAsType(source, R.id.edit_base_url, "field 'mBase'", EditText.class);
    target.mSSO = Utils.findRequiredViewAsType(source, R.id.edit_sso_url, "field 'mSSO'", EditText.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.edit_info_url, "field 'mInfo'", EditText.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.edit_video_url, "field 'mVideo'", EditText.class);
    target.mWebSocket = Utils.findRequiredViewAsType(source, R.id.edit_websocket, "field 'mWebSocket'", EditText.class);
    target.mClientID = Utils.findRequiredViewAsType(source, R.id.edit_client_id, "field 'mClientID'", EditText.class);
    target.mClientSecret = Utils.findRequiredViewAsType(source, R.id.edit_client_secret, "field 'mClientSecret'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_validate, "method 'save'");
    validateView = view;
    // The debouncing listener drops further clicks until the main thread has run the reset posted
    // by the accepted one, so a quick double tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revert, "method 'revert'");
    revertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.revert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSetupActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.mSSO = null;
    target.mInfo = null;
    target.mVideo = null;
    target.mWebSocket = null;
    target.mClientID = null;
    target.mClientSecret = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    validateView.setOnClickListener(null);
    validateView = null;
    revertView.setOnClickListener(null);
    revertView = null;
  }
}
