/*
 * Binds the ssid label and signal bar of a WifiRecyclerView.WifiViewHolder to the views with the
 * matching ids inside source, failing if either is missing or of the wrong type. unbind sets both
 * to null and refuses a second call with IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class WifiRecyclerView$WifiViewHolder_ViewBinding implements Unbinder {
  public WifiRecyclerView.WifiViewHolder holder;

  @UiThread
  public WifiRecyclerView$WifiViewHolder_ViewBinding(WifiRecyclerView.WifiViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ssid = Utils.findRequiredViewAsType(source, R.id.text, "field 'ssid'", TextView.class);
    holder.signal = Utils.findRequiredViewAsType(source, R.id.wifi_signal, "field 'signal'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiRecyclerView.WifiViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling holder before the fields are cleared is what makes a repeat unbind hit the check
    // above.
    this.holder = null;

    holder.ssid = null;
    holder.signal = null;
  }
}
