/*
 * Assigns the TextView with id text to the second calibration fragment's mText, and clears that
 * field on unbind.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4Calibration2Fragment_ViewBinding<T extends Step4Calibration2Fragment> implements Unbinder {
  protected T target;

  public Step4Calibration2Fragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the first call leaves target null, and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;

    this.target = null;
  }
}
