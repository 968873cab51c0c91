/*
 * Connects the camera-detection fragment to its inflated layout. The constructor looks up each
 * required view by id through the Finder and stores it in a field of the fragment. Four of those
 * views also get debounced click listeners that call fragment methods: know-more, white overlay,
 * cat and fish. unbind() undoes this: it nulls every field it set on the fragment, removes the
 * four listeners and clears target. It must run only once per binding. The 24 grid views form 4
 * rows (0 to 3) by 6 columns (0 to 5).
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.RangeSliderView;

public class DeviceSettingGaltalorCameraDetectionFragment_ViewBinding<T extends DeviceSettingGaltalorCameraDetectionFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set until unbind(), and null afterwards marks
   * the binding as already released.
   */
  protected T target;

  /**
   * viewKnowMore, viewWhiteOverlay, viewCat and viewFish keep the views that received listeners,
   * so unbind() can detach those listeners even though cat and fish have no field on the fragment.
   */
  private View viewKnowMore;

  private View viewWhiteOverlay;

  private View viewCat;

  private View viewFish;

  public DeviceSettingGaltalorCameraDetectionFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source. The description
    // string only names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.detection_know_more, "field 'mKnowmore' and method 'openMoreInfo'");
    // castView checks that the view found is a TextView before it is assigned to the typed field.
    target.mKnowmore = finder.castView(view, R.id.detection_know_more, "field 'mKnowmore'", TextView.class);
    viewKnowMore = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap triggers openMoreInfo
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreInfo();
      }
    });
    target.mOptionalSettings = finder.findRequiredViewAsType(source, R.id.motion_optional_settings, "field 'mOptionalSettings'", LinearLayout.class);
    target.mPrivacyContainer = finder.findRequiredViewAsType(source, R.id.container_privacy, "field 'mPrivacyContainer'", LinearLayout.class);
    target.mOfflineContainer = finder.findRequiredViewAsType(source, R.id.container_offline, "field 'mOfflineContainer'", LinearLayout.class);
    target.camDetectionSwitch = finder.findRequiredViewAsType(source, R.id.switch_Motion, "field 'camDetectionSwitch'", SwitchCompat.class);
    target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ScrollView.class);
    target.mGridContainer = finder.findRequiredViewAsType(source, R.id.grid_container, "field 'mGridContainer'", RelativeLayout.class);
    target.mSlider = finder.findRequiredViewAsType(source, R.id.sensitivity2, "field 'mSlider'", RangeSliderView.class);
    target.mThumbnailImage = finder.findRequiredViewAsType(source, R.id.grip_pic, "field 'mThumbnailImage'", ImageView.class);
    // The overlay is stored as a plain View without a cast, so any view type with this id is
    // accepted. Clicking it calls selectionDisabled.
    view = finder.findRequiredView(source, R.id.detection_white_overlay, "field 'mWhiteOverlay' and method 'selectionDisabled'");
    target.mWhiteOverlay = view;
    viewWhiteOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectionDisabled();
      }
    });
    target.mZonesContainer = finder.findRequiredViewAsType(source, R.id.detection_zones_container, "field 'mZonesContainer'", FrameLayout.class);
    // Grid cells are bound as untyped views, named by row then column. Every one of them must
    // exist in the layout or binding fails.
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
    // The cat view has no fragment field. It is bound only so that a tap can call
    // lowerDetectionLevel.
    view = finder.findRequiredView(source, R.id.cat, "method 'lowerDetectionLevel'");
    viewCat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lowerDetectionLevel();
      }
    });
    // The fish view likewise exists only for its click handler, which calls
    // increaseDetectionLevel.
    view = finder.findRequiredView(source, R.id.fish, "method 'increaseDetectionLevel'");
    viewFish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseDetectionLevel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() on the same binding reaches this check and throws, because target was
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKnowmore = null;
    target.mOptionalSettings = null;
    target.mPrivacyContainer = null;
    target.mOfflineContainer = null;
    target.camDetectionSwitch = null;
    target.mContainer = null;
    target.mGridContainer = null;
    target.mSlider = null;
    target.mThumbnailImage = null;
    target.mWhiteOverlay = null;
    target.mZonesContainer = null;
    // Nulls all 24 grid references, in the same row-then-column order used when binding.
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

    // The listeners capture target, so detaching them stops the views from keeping the fragment
    // reachable after unbinding.
    viewKnowMore.setOnClickListener(null);
    viewKnowMore = null;
    viewWhiteOverlay.setOnClickListener(null);
    viewWhiteOverlay = null;
    viewCat.setOnClickListener(null);
    viewCat = null;
    viewFish.setOnClickListener(null);
    viewFish = null;

    // Cleared last, after every field and listener is released. This is what makes a repeated
    // unbind() fail.
    this.target = null;
  }
}
