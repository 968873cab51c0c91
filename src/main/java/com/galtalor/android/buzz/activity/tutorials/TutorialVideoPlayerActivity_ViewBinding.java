/*
 * Fills three view fields of TutorialVideoPlayerActivity, using the same ids as the MSC tutorial
 * binding, in its constructor and clears them in unbind. findRequiredViewAsType looks each view up
 * by id in source and casts it to the given class.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valvidor.sparklemotion.SparkleViewPagerLayout;
import com.galtalor.android.buzz.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class TutorialVideoPlayerActivity_ViewBinding<T extends TutorialVideoPlayerActivity> implements Unbinder {
  protected T target;

  public TutorialVideoPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pageIndicator = finder.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", UnderlinePageIndicator.class);
    target.pagerLayout = finder.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'pagerLayout'", SparkleViewPagerLayout.class);
    target.mLogo = finder.findRequiredViewAsType(source, R.id.page_0_logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageIndicator = null;
    target.pagerLayout = null;
    target.mLogo = null;

    this.target = null;
  }
}
