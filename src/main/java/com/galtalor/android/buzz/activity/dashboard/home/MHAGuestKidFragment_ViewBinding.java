/*
 * Binds the guest and kid fragment's protect pie, circle progress, progress pie and camera button
 * after the parent binding's own lookups. On unbind it nulls those four fields once the parent has
 * unbound. Each lookup is required and fails if the id is missing or the view is of another class.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.widget.Button;

import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget;
import com.galtalor.android.buzz.common.widget.PieProgressWidget;
import com.galtalor.android.buzz.common.widget.ProtectPieWidget;

public class MHAGuestKidFragment_ViewBinding<T extends MHAGuestKidFragment> extends AbstractHomeFragment_ViewBinding<T> {
  public MHAGuestKidFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mProtectPie = finder.findRequiredViewAsType(source, R.id.protect_pie, "field 'mProtectPie'", ProtectPieWidget.class);
    target.mCircleProgress = finder.findRequiredViewAsType(source, R.id.progress_circle, "field 'mCircleProgress'", PieCircleProgressWidget.class);
    target.mProgressPie = finder.findRequiredViewAsType(source, R.id.progress_pie, "field 'mProgressPie'", PieProgressWidget.class);
    target.mCameraButton = finder.findRequiredViewAsType(source, R.id.btn_camera, "field 'mCameraButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the four fields can still be reached afterwards.
    MHAGuestKidFragment target = (MHAGuestKidFragment) this.target;

    super.unbind();

    target.mProtectPie = null;
    target.mCircleProgress = null;
    target.mProgressPie = null;
    target.mCameraButton = null;
  }
}
