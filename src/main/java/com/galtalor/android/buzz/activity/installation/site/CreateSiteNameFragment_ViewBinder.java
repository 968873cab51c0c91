/*
 * Binds a CreateSiteNameFragment by casting source to View and passing it to the binding
 * constructor, so the caller must supply a view.
 */
package com.galtalor.android.buzz.activity.installation.site;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateSiteNameFragment_ViewBinder implements ViewBinder<CreateSiteNameFragment> {
  @Override public Unbinder bind(Finder finder, CreateSiteNameFragment target, Object source) {
    return new CreateSiteNameFragment_ViewBinding(target, (android.view.View) source);
  }
}
