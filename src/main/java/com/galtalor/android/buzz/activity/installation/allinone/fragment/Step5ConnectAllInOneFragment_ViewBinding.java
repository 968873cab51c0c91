/*
 * Sets the fragment's connectAnim field to the required aio_connect_anim ImageView when
 * constructed and nulls it in unbind. A second unbind throws IllegalStateException because target
 * is already null by then.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step5ConnectAllInOneFragment_ViewBinding<T extends Step5ConnectAllInOneFragment> implements Unbinder {
  protected T target;

  public Step5ConnectAllInOneFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.connectAnim = finder.findRequiredViewAsType(source, R.id.aio_connect_anim, "field 'connectAnim'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.connectAnim = null;

    this.target = null;
  }
}
