/*
 * Binds the stick page's image, Next button and progress view. Next clicks go through a debounced
 * listener to onNext. unbind nulls the three fields, removes the listener and throws if the
 * binding is already cleared.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Stick_ViewBinding implements Unbinder {
  public Page030_Stick target;

  public View nextView;

  @UiThread
  public Page030_Stick_ViewBinding(final Page030_Stick target, View source) {
    this.target = target;

    target.mStickImg = Utils.findRequiredViewAsType(source, R.id.img_stick_tag, "field 'mStickImg'", ImageView.class);
    View view;
    // One lookup backs both the mBtnNext field and the onNext click binding; castView requires a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The progress view is looked up as a plain View with no type check, so any view type in the
    // layout is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Stick target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling fields on a page
    // that was already released.
    this.target = null;

    target.mStickImg = null;
    target.mBtnNext = null;
    target.progress = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
