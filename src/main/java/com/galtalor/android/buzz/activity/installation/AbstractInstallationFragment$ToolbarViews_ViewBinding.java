/*
 * Looks up the toolbar views in the given source and stores the next container and label on a
 * ToolbarViews target. Clicks on next, back, close and validate are routed to the target's next,
 * back, close and validate methods through debouncing listeners. Every lookup is optional, so a
 * toolbar layout lacking a view leaves that field null and attaches no listener. The found views
 * are kept so unbind can detach each listener and null the target fields; a second unbind throws.
 */
package com.galtalor.android.buzz.activity.installation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AbstractInstallationFragment$ToolbarViews_ViewBinding<T extends AbstractInstallationFragment.ToolbarViews> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View nextView;

  private View backView;

  private View closeView;

  private View validateView;

  public AbstractInstallationFragment$ToolbarViews_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    view = finder.findOptionalView(source, R.id.toolbar_next_container);
    target.mToolbarNextContainer = finder.castView(view, R.id.toolbar_next_container, "field 'mToolbarNextContainer'", LinearLayout.class);
    if (view != null) {
      nextView = view;
      // The debouncing listener ignores taps arriving before the previous one is handled, so a
      // quick double tap does not run next twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
    }
    target.mToolbarNextLabel = finder.findOptionalViewAsType(source, R.id.toolbar_next_label, "field 'mToolbarNextLabel'", TextView.class);
    view = finder.findOptionalView(source, R.id.toolbar_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.toolbar_close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.toolbar_validate);
    if (view != null) {
      validateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.validate();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarNextContainer = null;
    target.mToolbarNextLabel = null;

    // Only views found at bind time carry a listener, so each is null-checked before clearing.
    if (nextView != null) {
      nextView.setOnClickListener(null);
      nextView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    if (validateView != null) {
      validateView.setOnClickListener(null);
      validateView = null;
    }

    this.target = null;
  }
}
