/*
 * Binds a CreateSiteAddressFragment by casting source to View and passing it to the binding
 * constructor, so the caller must supply a view.
 */
package com.galtalor.android.buzz.activity.installation.site;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateSiteAddressFragment_ViewBinder implements ViewBinder<CreateSiteAddressFragment> {
  @Override public Unbinder bind(Finder finder, CreateSiteAddressFragment target, Object source) {
    return new CreateSiteAddressFragment_ViewBinding(target, (android.view.View) source);
  }
}
