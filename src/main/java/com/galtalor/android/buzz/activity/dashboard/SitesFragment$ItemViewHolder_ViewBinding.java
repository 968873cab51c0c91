/*
 * Assigns a site row's views to its holder and clears them again. The constructor looks up the
 * label as a required view, while the protect and current-site icons are optional and may stay
 * null. unbind nulls all three fields and then the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class SitesFragment$ItemViewHolder_ViewBinding<T extends SitesFragment.ItemViewHolder> implements Unbinder {
  protected T target;

  public SitesFragment$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    
    target.label = finder.findRequiredViewAsType(source, R.id.item_label, "field 'label'", TextView.class);
    target.protect = finder.findOptionalViewAsType(source, R.id.pic_site_protect, "field 'protect'", ImageView.class);
    target.current = finder.findOptionalViewAsType(source, R.id.pic_current_site, "field 'current'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label = null;
    target.protect = null;
    target.current = null;

    this.target = null;
  }
}
