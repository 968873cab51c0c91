/*
 * Looks up the user list, content container and progress view for Page040_SelectUser and assigns
 * them to its fields; there are no click handlers. unbind nulls the three fields and throws if it
 * has already run.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page040_SelectUser_ViewBinding implements Unbinder {
  private Page040_SelectUser target;

  @UiThread
  public Page040_SelectUser_ViewBinding(Page040_SelectUser target, View source) {
    this.target = target;

    // The typed lookups throw if the view is missing or is not a RecyclerView or ViewGroup;
    // mProgress is taken as a plain View from the mss R class.
    target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'mUserList'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    target.mProgress = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // This local copy is needed to reach the page's fields after this.target is cleared.
    Page040_SelectUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserList = null;
    target.mContent = null;
    target.mProgress = null;
  }
}
