/*
 * Binds the single list_link view of Page045_LinkList, checked as a WifiRecyclerView, and clears
 * it on unbind. No click listener is installed here because the page sets its own.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;

public class Page045_LinkList_ViewBinding implements Unbinder {
  public Page045_LinkList target;

  @UiThread
  public Page045_LinkList_ViewBinding(Page045_LinkList target, View source) {
    this.target = target;

    // findRequiredViewAsType also fails when the view under list_link is not a WifiRecyclerView.
    target.linkList = Utils.findRequiredViewAsType(source, R.id.list_link, "field 'linkList'", WifiRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page045_LinkList target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkList = null;
  }
}
