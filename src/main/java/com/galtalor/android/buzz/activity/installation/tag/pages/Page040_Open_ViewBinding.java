/*
 * Holds the ButterKnife view binding for Page040_Open. The constructor finds R.id.text in the
 * inflated view and assigns it to mText, and unbind clears that field again.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page040_Open_ViewBinding implements Unbinder {
  public Page040_Open target;

  @UiThread
  public Page040_Open_ViewBinding(Page040_Open target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_Open target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
