/*
 * Binds the first mount step's views. It assigns the required mount_siren ImageView to the
 * fragment's mMountSirenImage field and routes debounced btn_next clicks to onClick_next. unbind
 * clears that field on the fragment, removes the click listener and drops the target.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0MountOutdoorSirenFragment_ViewBinding<T extends Step0MountOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View btnNextView;

  public Step0MountOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field has to be set before onCreateView reads it, which holds because ButterKnife.bind
    // runs right after inflation there.
    target.mMountSirenImage = finder.findRequiredViewAsType(source, R.id.mount_siren, "field 'mMountSirenImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick_next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMountSirenImage = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
