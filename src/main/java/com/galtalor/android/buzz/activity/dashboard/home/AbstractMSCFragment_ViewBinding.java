/*
 * Extends the home fragment binding with the camera RecyclerView, the grey color and the two
 * monitoring-state strings; the color and strings are read from resources once, at construction.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AbstractMSCFragment_ViewBinding<T extends AbstractMSCFragment> extends AbstractHomeFragment_ViewBinding<T> {
  public AbstractMSCFragment_ViewBinding(T target, Finder finder, Object source, Resources res,
      Resources.Theme theme) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_camera, "field 'mRecyclerView'", RecyclerView.class);
    target.mColorGreyMedium = Utils.getColor(res, theme, R.color.grey_medium);
    target.mMonitoringActivated = res.getString(R.string.DashboardMSC_state_title1);
    target.mMonitoringDeactivated = res.getString(R.string.DashboardMSC_state_title2);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The target is read before super.unbind clears this.target, so the recycler field can still
    // be nulled afterwards. The color and strings are left in place.
    super.unbind();

    target.mRecyclerView = null;
  }
}
