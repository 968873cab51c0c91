/*
 * Binds three views of a plug Wi-Fi list screen onto fields of a Step4ListPlugWifiFragment and
 * clears them again. The constructor looks each view up by id through the Finder, each as a
 * required view of its type, and unbind() sets those fields and its own target to null, so a
 * binding can be cleared once.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4ListPlugWifiFragment_ViewBinding<T extends Step4ListPlugWifiFragment> implements Unbinder {
  protected T target;

  public Step4ListPlugWifiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_plug, "field 'mRecyclerView'", RecyclerView.class);
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTextInfo = finder.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mText = null;
    target.mTextInfo = null;

    this.target = null;
  }
}
