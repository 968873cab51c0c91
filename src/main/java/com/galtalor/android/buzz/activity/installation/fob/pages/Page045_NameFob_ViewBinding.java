/*
 * Binds the fob naming page: an EditText, a content ViewGroup and a progress view are assigned to
 * Page045_NameFob, and the next button calls onNext through a debouncing listener. unbind clears
 * the three fields and removes the listener, and must run only once.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page045_NameFob_ViewBinding implements Unbinder {
  private Page045_NameFob target;

  private View nextView;

  @UiThread
  public Page045_NameFob_ViewBinding(Page045_NameFob target, View source) {
    this.target = target;

    View view;
    // edit_fob and content come from the buzz R class, and progress and btn_next from the mss R
    // class; each lookup throws if its view is absent.
    target.mFobName = Utils.findRequiredViewAsType(source, R.id.edit_fob, "field 'mFobName'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    target.mProgress = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'");
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page045_NameFob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFobName = null;
    target.mContent = null;
    target.mProgress = null;

    // Removing the listener matters because it calls onNext on the page captured at construction,
    // not on this.target.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
