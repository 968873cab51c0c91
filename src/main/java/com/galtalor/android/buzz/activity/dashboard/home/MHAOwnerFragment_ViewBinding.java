/*
 * Fills the fragment's required pie, circle progress, user-list and global-testing views from the
 * inflated layout, on top of the bindings the base class makes, and routes taps on the
 * global-testing container to the fragment's globaltesting method. The constructor needs the
 * layout already inflated. Unbind clears each view reference and detaches the listener, so the
 * fragment holds no views after teardown.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget;
import com.galtalor.android.buzz.common.widget.PieProgressWidget;
import com.galtalor.android.buzz.common.widget.ProtectPieWidget;
import com.galtalor.android.buzz.common.widget.UsersListWidget;

public class MHAOwnerFragment_ViewBinding<T extends MHAOwnerFragment> extends AbstractHomeFragment_ViewBinding<T> {

  /**
   * Kept only so unbind can detach the click listener it installs.
   */
  private View globalTestingView;

  public MHAOwnerFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mProtectPie = finder.findRequiredViewAsType(source, R.id.protect_pie, "field 'mProtectPie'", ProtectPieWidget.class);
    target.mCircleProgress = finder.findRequiredViewAsType(source, R.id.progress_circle, "field 'mCircleProgress'", PieCircleProgressWidget.class);
    target.mProgressPie = finder.findRequiredViewAsType(source, R.id.progress_pie, "field 'mProgressPie'", PieProgressWidget.class);
    target.mUsersList = finder.findRequiredViewAsType(source, R.id.userslist, "field 'mUsersList'", UsersListWidget.class);
    // One lookup serves both the field and the click handler, and the description names both so an
    // error for a missing view points at each use.
    View view = finder.findRequiredView(source, R.id.container_globaltesting_attention, "field 'mContainerGlobalTesting' and method 'globaltesting'");
    target.mContainerGlobalTesting = finder.castView(view, R.id.container_globaltesting_attention, "field 'mContainerGlobalTesting'", ViewGroup.class);
    globalTestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.globaltesting();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mProtectPie = null;
    target.mCircleProgress = null;
    target.mProgressPie = null;
    target.mUsersList = null;
    target.mContainerGlobalTesting = null;

    globalTestingView.setOnClickListener(null);
    globalTestingView = null;
  }
}
