/*
 * Wires a ProtectPieWidget to its layout. It fills nine view fields on the target: the root
 * container, four QuarterCircle views and four TintableImageView pictures. It also attaches a
 * click handler to four containers, and each handler calls one security_ method on the target. The
 * container views are kept here only so that unbind can remove their listeners. unbind clears the
 * target's fields, the listeners and the stored references, and it may be called only once.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class ProtectPieWidget_ViewBinding<T extends ProtectPieWidget> implements Unbinder {
  protected T target;

  /**
   * These reference the four clickable containers; none is stored on the target, so they are the
   * only handles unbind has for removing the listeners.
   */
  private View viewProtectFull;

  private View viewProtectOff;

  private View viewProtectPanic;

  private View viewProtectPartial;

  public ProtectPieWidget_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain all nine views.
    target.mRoot = finder.findRequiredViewAsType(source, R.id.container_root, "field 'mRoot'", LinearLayout.class);
    target.mQuartLT = finder.findRequiredViewAsType(source, R.id.quarter_circle_left_top, "field 'mQuartLT'", QuarterCircle.class);
    target.mQuartRT = finder.findRequiredViewAsType(source, R.id.quarter_circle_right_top, "field 'mQuartRT'", QuarterCircle.class);
    target.mQuartLB = finder.findRequiredViewAsType(source, R.id.quarter_circle_left_bottom, "field 'mQuartLB'", QuarterCircle.class);
    target.mQuartRB = finder.findRequiredViewAsType(source, R.id.quarter_circle_right_bottom, "field 'mQuartRB'", QuarterCircle.class);
    target.mFull = finder.findRequiredViewAsType(source, R.id.pic_protect_full, "field 'mFull'", TintableImageView.class);
    target.mOff = finder.findRequiredViewAsType(source, R.id.pic_protect_off, "field 'mOff'", TintableImageView.class);
    target.mPanic = finder.findRequiredViewAsType(source, R.id.pic_protect_panic, "field 'mPanic'", TintableImageView.class);
    target.mPartial = finder.findRequiredViewAsType(source, R.id.pic_protect_partial, "field 'mPartial'", TintableImageView.class);
    // The click targets are the container_protect_ views, not the pic_protect_ images bound above.
    view = finder.findRequiredView(source, R.id.container_protect_full, "method 'security_full'");
    viewProtectFull = view;
    // Rapid repeat taps are debounced before they reach security_full.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_full();
      }
    });
    view = finder.findRequiredView(source, R.id.container_protect_off, "method 'security_off'");
    viewProtectOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_off();
      }
    });
    view = finder.findRequiredView(source, R.id.container_protect_panic, "method 'security_panic'");
    viewProtectPanic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_panic();
      }
    });
    view = finder.findRequiredView(source, R.id.container_protect_partial, "method 'security_partial'");
    viewProtectPartial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_partial();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoot = null;
    target.mQuartLT = null;
    target.mQuartRT = null;
    target.mQuartLB = null;
    target.mQuartRB = null;
    target.mFull = null;
    target.mOff = null;
    target.mPanic = null;
    target.mPartial = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // detached target.
    viewProtectFull.setOnClickListener(null);
    viewProtectFull = null;
    viewProtectOff.setOnClickListener(null);
    viewProtectOff = null;
    viewProtectPanic.setOnClickListener(null);
    viewProtectPanic = null;
    viewProtectPartial.setOnClickListener(null);
    viewProtectPartial = null;

    this.target = null;
  }
}
