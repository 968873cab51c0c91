/*
 * Extends the Wi-Fi BLE list page binding with the swipe-refresh layout of the camera Wi-Fi list
 * page. The parent binds its own views first, this class adds one field, and unbind clears that
 * field before handing over to the parent.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList_ViewBinding;
import com.galtalor.android.mss.R;

public class Page035_WifiList_ViewBinding extends PageWifiBLEList_ViewBinding {
  private Page035_WifiList target;

  @UiThread
  public Page035_WifiList_ViewBinding(Page035_WifiList target, View source) {
    // The parent binding runs first, so inherited fields are set before the swipe layout is looked
    // up.
    super(target, source);
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Page035_WifiList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared first, and super.unbind then releases the bindings the
    // parent made.
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
