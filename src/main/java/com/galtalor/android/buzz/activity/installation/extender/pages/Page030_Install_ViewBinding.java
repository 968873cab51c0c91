/*
 * Fills four view fields of Page030_Install from a root view and clears them on unbind; no click
 * handling is bound. The next button and progress view are looked up as plain View, while both
 * containers are checked and cast to ViewGroup, so a layout with another widget type there fails
 * at construction.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page030_Install_ViewBinding implements Unbinder {
  private Page030_Install target;

  @UiThread
  public Page030_Install_ViewBinding(Page030_Install target, View source) {
    this.target = target;

    // Ids are read from two R classes, mss and buzz; each lookup throws IllegalStateException if
    // its view is absent.
    target.mNextBtn = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtn'");
    target.progress = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.progress_wheel, "field 'progress'");
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // This local copy keeps the page reachable after this.target is nulled, so its fields can
    // still be cleared.
    Page030_Install target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextBtn = null;
    target.progress = null;
    target.contentContainer = null;
    target.progressContainer = null;
  }
}
