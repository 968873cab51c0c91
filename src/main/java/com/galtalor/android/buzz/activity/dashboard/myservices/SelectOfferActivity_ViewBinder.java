/*
 * Butter Knife calls bind for a SelectOfferActivity; the returned SelectOfferActivity_ViewBinding
 * Unbinder is built from the target alone, without the finder or the source.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectOfferActivity_ViewBinder implements ViewBinder<SelectOfferActivity> {
  @Override public Unbinder bind(Finder finder, SelectOfferActivity target, Object source) {
    return new SelectOfferActivity_ViewBinding(target);
  }
}
