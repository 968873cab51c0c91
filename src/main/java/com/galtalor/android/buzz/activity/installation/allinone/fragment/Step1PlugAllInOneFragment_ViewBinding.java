/*
 * Binds the plug step's aioImage field and wires btn_no and btn_yes to button_no and button_yes
 * through debouncing click listeners. unbind reverses all three and refuses a second call.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1PlugAllInOneFragment_ViewBinding<T extends Step1PlugAllInOneFragment> implements Unbinder {
  protected T target;

  private View noView;

  private View yesView;

  public Step1PlugAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looks up the view and casts it to ImageView, failing if the view is missing or of another
    // type.
    target.aioImage = finder.findRequiredViewAsType(source, R.id.aio_install_light_btm, "field 'aioImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
    // The view local is reused for the second button, so yesView keeps its own reference for
    // unbind to remove the listener.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aioImage = null;

    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;

    this.target = null;
  }
}
