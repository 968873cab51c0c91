/*
 * Binds the progress view and the content container of a Page020_Plug to the views under a root
 * view, and unbind clears both fields again; unbind may run only once per binding.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page020_Plug_ViewBinding implements Unbinder {
  private Page020_Plug target;

  @UiThread
  public Page020_Plug_ViewBinding(Page020_Plug target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // findRequiredViewAsType throws an exception naming 'content' if the container id is absent or
    // the view is not a ViewGroup.
    target.content = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page020_Plug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.content = null;
  }
}
