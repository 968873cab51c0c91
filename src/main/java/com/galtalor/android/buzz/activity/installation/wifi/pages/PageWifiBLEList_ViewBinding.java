/*
 * Looks up the recycler view, progress wheel and add button of a PageWifiBLEList under a root view
 * and routes clicks on the add button to button_add. On unbind it clears the fields and detaches
 * the listener.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PageWifiBLEList_ViewBinding implements Unbinder {
  private PageWifiBLEList target;

  private View viewButtonAdd;

  @UiThread
  public PageWifiBLEList_ViewBinding(final PageWifiBLEList target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_wifi_ble, "field 'mRecyclerView'", WifiBLERecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'", ProgressWheel.class);
    View view = Utils.findRequiredView(source, R.id.btn_add, "method 'button_add'");
    viewButtonAdd = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a burst of
    // taps calls button_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiBLEList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgress = null;

    // Removing the listener drops the button's reference to the page through the captured final
    // target, so the views no longer keep the page reachable.
    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;
  }
}
