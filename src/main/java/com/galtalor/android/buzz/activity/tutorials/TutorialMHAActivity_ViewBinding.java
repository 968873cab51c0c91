/*
 * Assigns three views of a TutorialMHAActivity when it is constructed and nulls them on unbind.
 * The binding keeps a reference to the activity until unbind runs.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valvidor.sparklemotion.SparkleViewPagerLayout;
import com.galtalor.android.buzz.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class TutorialMHAActivity_ViewBinding<T extends TutorialMHAActivity> implements Unbinder {
  protected T target;

  public TutorialMHAActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.pageIndicator = finder.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", UnderlinePageIndicator.class);
    target.pagerLayout = finder.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'pagerLayout'", SparkleViewPagerLayout.class);
    target.mLogo = finder.findRequiredViewAsType(source, R.id.page_0_logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageIndicator = null;
    target.pagerLayout = null;
    target.mLogo = null;

    this.target = null;
  }
}
