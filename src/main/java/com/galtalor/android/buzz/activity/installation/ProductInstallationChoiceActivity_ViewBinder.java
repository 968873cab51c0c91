/*
 * Creates the binding that attaches ProductInstallationChoiceActivity to its layout views and to
 * its done, store and close click handlers; that binding is the returned Unbinder.
 */
package com.galtalor.android.buzz.activity.installation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductInstallationChoiceActivity_ViewBinder implements ViewBinder<ProductInstallationChoiceActivity> {
  @Override
  public final Unbinder bind(final Finder finder, final ProductInstallationChoiceActivity target,
      Object source) {
    return new ProductInstallationChoiceActivity_ViewBinding<>(target, finder, source);
  }
}
