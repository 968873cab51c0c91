/*
 * Fills the setup fragment's four step text fields and routes clicks on the Google app and
 * discover-commands buttons to launchGoogleApp and launchDiscoverFragment. The button views are
 * kept only so unbind can detach their listeners. unbind also clears the four text fields and
 * rejects a second call.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class GoogleAssistantSetupFragment_ViewBinding implements Unbinder {
  public GoogleAssistantSetupFragment target;

  public View googleAppButton;

  public View discoverCommandsButton;

  @UiThread
  public GoogleAssistantSetupFragment_ViewBinding(final GoogleAssistantSetupFragment target,
      View source) {
    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'txt4'", TextView.class);
    // One local is reused for both buttons; each is stored in its field before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_google_app, "method 'launchGoogleApp'");
    googleAppButton = view;
    // Debounced listener, so rapid repeated taps start the voice command activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchGoogleApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discover_commands, "method 'launchDiscoverFragment'");
    discoverCommandsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchDiscoverFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleAssistantSetupFragment target = this.target;
    // Nulling target marks the binding as spent, so a later unbind throws above instead of
    // reaching the already-cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;

    googleAppButton.setOnClickListener(null);
    googleAppButton = null;
    discoverCommandsButton.setOnClickListener(null);
    discoverCommandsButton = null;
  }
}
