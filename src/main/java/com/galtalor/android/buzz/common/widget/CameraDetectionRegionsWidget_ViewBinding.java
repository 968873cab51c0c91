/*
 * Binds and clears the detection-regions widget's view fields by resource id, implementing
 * ButterKnife's Unbinder. The constructors look up each view in the source view and write it
 * straight into the widget's public fields, and unbind sets those same fields back to null and
 * drops the widget reference. Binding needs the layout already inflated into the source, and
 * unbind can succeed only once.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CameraDetectionRegionsWidget_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  public CameraDetectionRegionsWidget target;

  @UiThread
  public CameraDetectionRegionsWidget_ViewBinding(CameraDetectionRegionsWidget target) {
    // The widget serves as its own source view because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public CameraDetectionRegionsWidget_ViewBinding(CameraDetectionRegionsWidget target,
      View source) {
    this.target = target;

    // Required lookups throw, naming the field, when the id is absent from the source, and the
    // typed ones also check the view's class, so a layout that drops or retypes one of these views
    // fails here at bind time.
    target.circularLoadingCell = Utils.findRequiredViewAsType(source, R.id.circularLoadingCell, "field 'circularLoadingCell'", ProgressBar.class);
    // The 24 grid cells are bound as plain View, since the widget only sets their background and
    // tag.
    target.mGrid0_0 = Utils.findRequiredView(source, R.id.grid_0_0, "field 'mGrid0_0'");
    target.mGrid0_1 = Utils.findRequiredView(source, R.id.grid_0_1, "field 'mGrid0_1'");
    target.mGrid0_2 = Utils.findRequiredView(source, R.id.grid_0_2, "field 'mGrid0_2'");
    target.mGrid0_3 = Utils.findRequiredView(source, R.id.grid_0_3, "field 'mGrid0_3'");
    target.mGrid0_4 = Utils.findRequiredView(source, R.id.grid_0_4, "field 'mGrid0_4'");
    target.mGrid0_5 = Utils.findRequiredView(source, R.id.grid_0_5, "field 'mGrid0_5'");
    target.mGrid1_0 = Utils.findRequiredView(source, R.id.grid_1_0, "field 'mGrid1_0'");
    target.mGrid1_1 = Utils.findRequiredView(source, R.id.grid_1_1, "field 'mGrid1_1'");
    target.mGrid1_2 = Utils.findRequiredView(source, R.id.grid_1_2, "field 'mGrid1_2'");
    target.mGrid1_3 = Utils.findRequiredView(source, R.id.grid_1_3, "field 'mGrid1_3'");
    target.mGrid1_4 = Utils.findRequiredView(source, R.id.grid_1_4, "field 'mGrid1_4'");
    target.mGrid1_5 = Utils.findRequiredView(source, R.id.grid_1_5, "field 'mGrid1_5'");
    target.mGrid2_0 = Utils.findRequiredView(source, R.id.grid_2_0, "field 'mGrid2_0'");
    target.mGrid2_1 = Utils.findRequiredView(source, R.id.grid_2_1, "field 'mGrid2_1'");
    target.mGrid2_2 = Utils.findRequiredView(source, R.id.grid_2_2, "field 'mGrid2_2'");
    target.mGrid2_3 = Utils.findRequiredView(source, R.id.grid_2_3, "field 'mGrid2_3'");
    target.mGrid2_4 = Utils.findRequiredView(source, R.id.grid_2_4, "field 'mGrid2_4'");
    target.mGrid2_5 = Utils.findRequiredView(source, R.id.grid_2_5, "field 'mGrid2_5'");
    target.mGrid3_0 = Utils.findRequiredView(source, R.id.grid_3_0, "field 'mGrid3_0'");
    target.mGrid3_1 = Utils.findRequiredView(source, R.id.grid_3_1, "field 'mGrid3_1'");
    target.mGrid3_2 = Utils.findRequiredView(source, R.id.grid_3_2, "field 'mGrid3_2'");
    target.mGrid3_3 = Utils.findRequiredView(source, R.id.grid_3_3, "field 'mGrid3_3'");
    target.mGrid3_4 = Utils.findRequiredView(source, R.id.grid_3_4, "field 'mGrid3_4'");
    target.mGrid3_5 = Utils.findRequiredView(source, R.id.grid_3_5, "field 'mGrid3_5'");
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.grip_pic, "field 'mThumbnailImage'", ImageView.class);
    target.mGridContainer = Utils.findRequiredViewAsType(source, R.id.grid_container, "field 'mGridContainer'", GridContainerRelativeLayout.class);
    target.mPrivacyContainer = Utils.findRequiredViewAsType(source, R.id.container_privacy, "field 'mPrivacyContainer'", LinearLayout.class);
    target.mOfflineContainer = Utils.findRequiredViewAsType(source, R.id.container_offline, "field 'mOfflineContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field keeps the widget reachable for the lines below;
    // a second call sees null and throws IllegalStateException.
    CameraDetectionRegionsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigns is cleared here, so both lists must change together when
    // a binding is added or removed.
    target.circularLoadingCell = null;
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
    target.mThumbnailImage = null;
    target.mGridContainer = null;
    target.mPrivacyContainer = null;
    target.mOfflineContainer = null;
  }
}
