/*
 * Finds a row's name text and signal bar by id and stores them in the holder's fields. Unbind
 * clears both fields and drops the target, so the binding no longer reaches the views.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class WifiListHolder_ViewBinding<T extends WifiListHolder> implements Unbinder {
  protected T target;

  public WifiListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text_ssid = finder.findRequiredViewAsType(source, R.id.text, "field 'text_ssid'", TextView.class);
    target.signal = finder.findRequiredViewAsType(source, R.id.wifi_signal, "field 'signal'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_ssid = null;
    target.signal = null;

    this.target = null;
  }
}
