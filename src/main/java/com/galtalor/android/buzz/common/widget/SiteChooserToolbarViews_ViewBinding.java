/*
 * ButterKnife binding: the constructor looks up the required view toolbar_site_chooser in source
 * and stores it in the target's package-private field, and unbind clears that field.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SiteChooserToolbarViews_ViewBinding implements Unbinder {
  private SiteChooserToolbarViews target;

  public SiteChooserToolbarViews_ViewBinding(SiteChooserToolbarViews target, View source) {
    this.target = target;

    target.siteChooser = Utils.findRequiredViewAsType(source, R.id.toolbar_site_chooser, "field 'siteChooser'", SiteChooserWidget.class);
  }

  @Override
  public void unbind() {
    SiteChooserToolbarViews target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteChooser = null;
  }
}
