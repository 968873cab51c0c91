/*
 * Fills a WifiBLERecyclerView.WifiViewHolder's ssid label and signal bar from the row view passed
 * as source, and fails at construction if either id is missing or has the wrong type. unbind nulls
 * both fields and throws IllegalStateException if it is called a second time.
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

public class WifiBLERecyclerView$WifiViewHolder_ViewBinding implements Unbinder {
  public WifiBLERecyclerView.WifiViewHolder holder;

  @UiThread
  public WifiBLERecyclerView$WifiViewHolder_ViewBinding(WifiBLERecyclerView.WifiViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ssid = Utils.findRequiredViewAsType(source, R.id.text, "field 'ssid'", TextView.class);
    holder.signal = Utils.findRequiredViewAsType(source, R.id.wifi_signal, "field 'signal'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiBLERecyclerView.WifiViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing holder first makes any later unbind call fail at the check above.
    this.holder = null;

    holder.ssid = null;
    holder.signal = null;
  }
}
