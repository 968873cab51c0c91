/*
 * Butter Knife's view binding for the detection edit fragment. The constructor looks up every
 * annotated view by id and stores it in the target's fields. It also wires the validate button's
 * click to target.validate(). unbind reverses this by clearing the fields and the click listener,
 * and it can run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

// Generated code from Butter Knife. Do not modify!
public class DeviceSettingGaltalorCameraDetectionEditFragment_ViewBinding<T extends DeviceSettingGaltalorCameraDetectionEditFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View validateButton;

  public DeviceSettingGaltalorCameraDetectionEditFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.mVideoContainer = finder.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", FrameLayout.class);
    // One lookup serves both the mButton field and the validate click handler, so the view is
    // found once and then cast.
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mButton' and method 'validate'");
    target.mButton = finder.castView(view, R.id.btn_validate, "field 'mButton'", Button.class);
    validateButton = view;
    // DebouncingOnClickListener calls doClick, and through it validate(), so each press of the
    // button runs the fragment's validate method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    target.mThumbnailImage = finder.findRequiredViewAsType(source, R.id.grip_pic, "field 'mThumbnailImage'", ImageView.class);
    target.mGridContainer = finder.findRequiredViewAsType(source, R.id.grid_container, "field 'mGridContainer'", RelativeLayout.class);
    target.mGridContainer2 = finder.findRequiredViewAsType(source, R.id.grid_container2, "field 'mGridContainer2'", LinearLayout.class);
    target.mErrorMsg = finder.findRequiredViewAsType(source, R.id.error_msg, "field 'mErrorMsg'", TextView.class);
    // The grid cells are bound as plain View, so no cast is done; a missing id fails the lookup,
    // since findRequiredView is used.
    target.mGrid0_0 = finder.findRequiredView(source, R.id.grid_0_0, "field 'mGrid0_0'");
    target.mGrid0_1 = finder.findRequiredView(source, R.id.grid_0_1, "field 'mGrid0_1'");
    target.mGrid0_2 = finder.findRequiredView(source, R.id.grid_0_2, "field 'mGrid0_2'");
    target.mGrid0_3 = finder.findRequiredView(source, R.id.grid_0_3, "field 'mGrid0_3'");
    target.mGrid0_4 = finder.findRequiredView(source, R.id.grid_0_4, "field 'mGrid0_4'");
    target.mGrid0_5 = finder.findRequiredView(source, R.id.grid_0_5, "field 'mGrid0_5'");
    target.mGrid1_0 = finder.findRequiredView(source, R.id.grid_1_0, "field 'mGrid1_0'");
    target.mGrid1_1 = finder.findRequiredView(source, R.id.grid_1_1, "field 'mGrid1_1'");
    target.mGrid1_2 = finder.findRequiredView(source, R.id.grid_1_2, "field 'mGrid1_2'");
    target.mGrid1_3 = finder.findRequiredView(source, R.id.grid_1_3, "field 'mGrid1_3'");
    target.mGrid1_4 = finder.findRequiredView(source, R.id.grid_1_4, "field 'mGrid1_4'");
    target.mGrid1_5 = finder.findRequiredView(source, R.id.grid_1_5, "field 'mGrid1_5'");
    target.mGrid2_0 = finder.findRequiredView(source, R.id.grid_2_0, "field 'mGrid2_0'");
    target.mGrid2_1 = finder.findRequiredView(source, R.id.grid_2_1, "field 'mGrid2_1'");
    target.mGrid2_2 = finder.findRequiredView(source, R.id.grid_2_2, "field 'mGrid2_2'");
    target.mGrid2_3 = finder.findRequiredView(source, R.id.grid_2_3, "field 'mGrid2_3'");
    target.mGrid2_4 = finder.findRequiredView(source, R.id.grid_2_4, "field 'mGrid2_4'");
    target.mGrid2_5 = finder.findRequiredView(source, R.id.grid_2_5, "field 'mGrid2_5'");
    target.mGrid3_0 = finder.findRequiredView(source, R.id.grid_3_0, "field 'mGrid3_0'");
    target.mGrid3_1 = finder.findRequiredView(source, R.id.grid_3_1, "field 'mGrid3_1'");
    target.mGrid3_2 = finder.findRequiredView(source, R.id.grid_3_2, "field 'mGrid3_2'");
    target.mGrid3_3 = finder.findRequiredView(source, R.id.grid_3_3, "field 'mGrid3_3'");
    target.mGrid3_4 = finder.findRequiredView(source, R.id.grid_3_4, "field 'mGrid3_4'");
    target.mGrid3_5 = finder.findRequiredView(source, R.id.grid_3_5, "field 'mGrid3_5'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the fragment must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoContainer = null;
    target.mButton = null;
    target.mThumbnailImage = null;
    target.mGridContainer = null;
    target.mGridContainer2 = null;
    target.mErrorMsg = null;
    target.mGrid0_0 = null;
    target.mGrid0_1 = null;
    target.mGrid0_2 = null;
    target.mGrid0_3 = null;
    target.mGrid0_4 = null;
    target.mGrid0_5 = null;
    target.mGrid1_0 = null;
    target.mGrid1_1 = null;
    target.mGrid1_2 = null;
    target.mGrid1_3 = null;
    target.mGrid1_4 = null;
    target.mGrid1_5 = null;
    target.mGrid2_0 = null;
    target.mGrid2_1 = null;
    target.mGrid2_2 = null;
    target.mGrid2_3 = null;
    target.mGrid2_4 = null;
    target.mGrid2_5 = null;
    target.mGrid3_0 = null;
    target.mGrid3_1 = null;
    target.mGrid3_2 = null;
    target.mGrid3_3 = null;
    target.mGrid3_4 = null;
    target.mGrid3_5 = null;

    // Removing the listener drops the reference that the anonymous click listener holds to the
    // target.
    validateButton.setOnClickListener(null);
    validateButton = null;

    this.target = null;
  }
}
