/*
 * Connects OptionsFragment's views to its methods. The call button is stored in mCallBtn. Clicks
 * on call, on cancel and, when present, on private security go through debouncing listeners to the
 * matching methods. Each view is kept in a field so that unbind can detach its listener and clear
 * the reference.
 */
package com.galtalor.android.buzz.common.alarm;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class OptionsFragment_ViewBinding<T extends OptionsFragment> implements Unbinder {
  protected T target;

  private View callView;

  private View cancelView;

  private View callPrivateSecurityView;

  public OptionsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mCallBtn' and method 'call'");
    target.mCallBtn = finder.castView(view, R.id.btn_call, "field 'mCallBtn'", AppCompatButton.class);
    callView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not run call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The private security button is optional. A layout without it leaves callPrivateSecurityView
    // null, and unbind checks for that.
    view = finder.findOptionalView(source, R.id.btn_call_private_security);
    if (view != null) {
      callPrivateSecurityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.callPrivateSecurity();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCallBtn = null;

    callView.setOnClickListener(null);
    callView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    if (callPrivateSecurityView != null) {
      callPrivateSecurityView.setOnClickListener(null);
      callPrivateSecurityView = null;
    }

    this.target = null;
  }
}
