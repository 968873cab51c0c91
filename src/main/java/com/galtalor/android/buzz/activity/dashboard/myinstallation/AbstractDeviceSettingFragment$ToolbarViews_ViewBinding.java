/*
 * Wires the three toolbar buttons into a ToolbarViews holder. The constructor looks up the
 * validate and clear views as required and the power view as optional, stores each in the holder's
 * fields, and attaches debounced click listeners that call next, clear and power. The binding
 * keeps its own reference to each clicked view so unbind can detach the listeners after nulling
 * the holder fields. unbind then clears target, so a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class AbstractDeviceSettingFragment$ToolbarViews_ViewBinding<T extends AbstractDeviceSettingFragment.ToolbarViews> implements Unbinder {
  protected T target;

  private View validateView;

  private View clearView;

  private View powerView;

  public AbstractDeviceSettingFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_validate, "field 'mToolBarValidate' and method 'next'");
    target.mToolBarValidate = finder.castView(view, R.id.toolbar_validate, "field 'mToolBarValidate'", TintableImageView.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_clear, "field 'mToolBarClear' and method 'clear'");
    target.mToolBarClear = finder.castView(view, R.id.toolbar_clear, "field 'mToolBarClear'", TintableImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // Power is optional. When the layout lacks it, no listener is attached and powerView stays
    // null, which is why unbind checks powerView before detaching.
    view = finder.findOptionalView(source, R.id.toolbar_power);
    target.mToolBarPower = finder.castView(view, R.id.toolbar_power, "field 'mToolBarPower'", TintableImageView.class);
    if (view != null) {
      powerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.power();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarValidate = null;
    target.mToolBarClear = null;
    target.mToolBarPower = null;

    validateView.setOnClickListener(null);
    validateView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    if (powerView != null) {
      powerView.setOnClickListener(null);
      powerView = null;
    }

    this.target = null;
  }
}
