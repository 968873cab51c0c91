/*
 * Supplies Butter Knife's view binder for MyAccountFragment; bind forwards target, finder and raw
 * source unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountFragment_ViewBinder implements ViewBinder<MyAccountFragment> {
  @Override public Unbinder bind(Finder finder, MyAccountFragment target, Object source) {
    // MyAccountFragment_ViewBinding does the lookups through that finder.
    return new MyAccountFragment_ViewBinding<>(target, finder, source);
  }
}
