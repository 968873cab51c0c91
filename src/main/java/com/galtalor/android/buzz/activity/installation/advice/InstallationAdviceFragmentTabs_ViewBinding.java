/*
 * Connects InstallationAdviceFragmentTabs to its layout: the constructor finds the tab strip and
 * the pager in source through the Finder and reads the title from the given Resources, and unbind
 * clears the two view fields once, throwing on a second call.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.content.res.Resources;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the tab strip and the pager of InstallationAdviceFragmentTabs and resolves its title string.
 */
public class InstallationAdviceFragmentTabs_ViewBinding<T extends InstallationAdviceFragmentTabs> implements Unbinder {
  protected T target;

  public InstallationAdviceFragmentTabs_ViewBinding(T target, Finder finder, Object source, Resources res) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

    // The title is resolved once at bind and is not a view, so unbind leaves it set and only the
    // view fields are cleared.
    target.mTitleString = res.getString(R.string.pir_advice_title_top);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
