/*
 * ButterKnife binding, generic over SiteChooserWidget and its subclasses. Through a Finder it
 * resolves three required views from source and assigns them to the widget's fields; unbind clears
 * those fields and the target.
 */
package com.galtalor.android.buzz.common.widget;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class SiteChooserWidget_ViewBinding<T extends SiteChooserWidget> implements Unbinder {
  protected T target;

  public SiteChooserWidget_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type, and its
    // message carries the quoted field name.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.toolbar_site_title, "field 'mTitle'", TextView.class);
    target.mNbInvites = finder.findRequiredViewAsType(source, R.id.toolbar_site_nb_invites, "field 'mNbInvites'", TextView.class);
    target.mChevron = finder.findRequiredViewAsType(source, R.id.toolbar_chevron, "field 'mChevron'", TintableImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared only after the fields, at the end of unbind, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mNbInvites = null;
    target.mChevron = null;

    this.target = null;
  }
}
