/*
 * Connects a ToolbarFactory.Toolbar to the views under one root. The constructor looks up six
 * optional toolbar views by id and stores each one in the toolbar's matching field. Each view that
 * is found also gets a debouncing click listener that calls the toolbar's callback. The binding
 * keeps its own references to the views it wired, so unbind can null the toolbar's fields, drop
 * those listeners and release the references. Binding runs on the UI thread, and unbind may run
 * only once.
 */
package com.galtalor.android.buzz.common.helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;

public class ToolbarFactory$Toolbar_ViewBinding implements Unbinder {
  /**
   * Holds the bound toolbar until unbind; the View fields below are set only for views that were
   * found and wired.
   */
  public ToolbarFactory.Toolbar toolbar;

  public View powerView;

  public View clearView;

  public View doneView;

  public View backView;

  public View closeView;

  public View nextView;

  @UiThread
  public ToolbarFactory$Toolbar_ViewBinding(final ToolbarFactory.Toolbar toolbar, View view) {
    this.toolbar = toolbar;

    View view_close;
    view_close = view.findViewById(R.id.toolbar_next_container);
    toolbar.next = view_close;
    // A missing view is allowed: the toolbar field still receives null, but no listener is set and
    // no reference is kept.
    if (view_close != null) {
      nextView = view_close;
      // The debouncing listener makes a quick double tap reach the toolbar callback only once.
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarNext();
        }
      });
    }
    view_close = view.findViewById(R.id.toolbar_close);
    toolbar.close = view_close;
    if (view_close != null) {
      closeView = view_close;
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarClose();
        }
      });
    }
    view_close = view.findViewById(R.id.toolbar_back);
    toolbar.back = view_close;
    if (view_close != null) {
      backView = view_close;
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarBack();
        }
      });
    }
    view_close = view.findViewById(R.id.toolbar_validate);
    toolbar.done = view_close;
    if (view_close != null) {
      doneView = view_close;
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarDone();
        }
      });
    }
    view_close = view.findViewById(R.id.toolbar_clear);
    toolbar.clear = view_close;
    if (view_close != null) {
      clearView = view_close;
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarClear();
        }
      });
    }
    view_close = view.findViewById(R.id.toolbar_power);
    toolbar.power = view_close;
    if (view_close != null) {
      powerView = view_close;
      view_close.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          toolbar.toolbarPower();
        }
      });
    }

  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarFactory.Toolbar toolbar = this.toolbar;
    // The first unbind nulls this.toolbar, so a second call fails here.
    if (toolbar == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.toolbar = null;

    // The toolbar's fields are cleared for every id, including those never found.
    toolbar.next = null;
    toolbar.close = null;
    toolbar.back = null;
    toolbar.done = null;
    toolbar.clear = null;
    toolbar.power = null;

    // Only views that were found carry a listener to remove.
    if (this.nextView != null) {
      this.nextView.setOnClickListener(null);
      this.nextView = null;
    }
    if (this.closeView != null) {
      this.closeView.setOnClickListener(null);
      this.closeView = null;
    }
    if (this.backView != null) {
      this.backView.setOnClickListener(null);
      this.backView = null;
    }
    if (this.doneView != null) {
      this.doneView.setOnClickListener(null);
      this.doneView = null;
    }
    if (this.clearView != null) {
      this.clearView.setOnClickListener(null);
      this.clearView = null;
    }
    if (this.powerView != null) {
      this.powerView.setOnClickListener(null);
      this.powerView = null;
    }
  }
}
