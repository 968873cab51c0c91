/*
 * Binds the country list's RecyclerView to CountryListFragment.mCountriesList through a finder and
 * clears it in unbind(). A second unbind() throws.
 */
package com.galtalor.android.buzz.activity.phone;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CountryListFragment_ViewBinding<T extends CountryListFragment> implements Unbinder {
  protected T target;

  public CountryListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when list_countries is missing or is not a RecyclerView.
    target.mCountriesList = finder.findRequiredViewAsType(source, R.id.list_countries, "field 'mCountriesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCountriesList = null;

    this.target = null;
  }
}
