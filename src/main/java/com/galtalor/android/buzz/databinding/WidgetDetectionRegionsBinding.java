/*
 * Holds typed references to the 32 views of the layout widget_detection_regions. These are a
 * ConstraintLayout main container, privacy and offline containers with their texts, a
 * GridContainerRelativeLayout, a grip image, a circular ProgressBar, and 24 plain views grid00 to
 * grid35. The two digits in each grid field run 0 to 3 and 0 to 5, matching the ids grid_0_0 to
 * grid_3_5 that the concrete binding looks up. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.widget_detection_regions,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.GridContainerRelativeLayout;

public abstract class WidgetDetectionRegionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circularLoadingCell;
  @NonNull
  public final LinearLayout containerOffline;
  @NonNull
  public final LinearLayout containerPrivacy;
  /**
   * The 24 grid fields, in four groups of six, are typed only as View, so any call specific to a
   * subclass needs a cast.
   */
  @NonNull
  public final View grid00;
  @NonNull
  public final View grid01;
  @NonNull
  public final View grid02;
  @NonNull
  public final View grid03;
  @NonNull
  public final View grid04;
  @NonNull
  public final View grid05;
  @NonNull
  public final View grid10;
  @NonNull
  public final View grid11;
  @NonNull
  public final View grid12;
  @NonNull
  public final View grid13;
  @NonNull
  public final View grid14;
  @NonNull
  public final View grid15;
  @NonNull
  public final View grid20;
  @NonNull
  public final View grid21;
  @NonNull
  public final View grid22;
  @NonNull
  public final View grid23;
  @NonNull
  public final View grid24;
  @NonNull
  public final View grid25;
  @NonNull
  public final View grid30;
  @NonNull
  public final View grid31;
  @NonNull
  public final View grid32;
  @NonNull
  public final View grid33;
  @NonNull
  public final View grid34;
  @NonNull
  public final View grid35;
  @NonNull
  public final GridContainerRelativeLayout gridContainer;
  @NonNull
  public final ImageView gripPic;
  @NonNull
  public final ConstraintLayout mainContainer;
  @NonNull
  public final AppCompatTextView textOffline;
  @NonNull
  public final AppCompatTextView textPrivacy;

  /**
   * The parameters follow the field order, which is alphabetical (3 + 24 + 5 = 32 views) rather
   * than slot order; the concrete binding passes each view from its own slot, so reordering these
   * parameters means changing that call too.
   */
  public WidgetDetectionRegionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar circularLoadingCell, LinearLayout containerOffline,
      LinearLayout containerPrivacy, View grid00, View grid01, View grid02, View grid03,
      View grid04, View grid05, View grid10, View grid11, View grid12, View grid13,
      View grid14, View grid15, View grid20, View grid21, View grid22, View grid23,
      View grid24, View grid25, View grid30, View grid31, View grid32, View grid33,
      View grid34, View grid35, GridContainerRelativeLayout gridContainer, ImageView gripPic,
      ConstraintLayout mainContainer, AppCompatTextView textOffline,
      AppCompatTextView textPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoadingCell = circularLoadingCell;
    this.containerOffline = containerOffline;
    this.containerPrivacy = containerPrivacy;
    this.grid00 = grid00;
    this.grid01 = grid01;
    this.grid02 = grid02;
    this.grid03 = grid03;
    this.grid04 = grid04;
    this.grid05 = grid05;
    this.grid10 = grid10;
    this.grid11 = grid11;
    this.grid12 = grid12;
    this.grid13 = grid13;
    this.grid14 = grid14;
    this.grid15 = grid15;
    this.grid20 = grid20;
    this.grid21 = grid21;
    this.grid22 = grid22;
    this.grid23 = grid23;
    this.grid24 = grid24;
    this.grid25 = grid25;
    this.grid30 = grid30;
    this.grid31 = grid31;
    this.grid32 = grid32;
    this.grid33 = grid33;
    this.grid34 = grid34;
    this.grid35 = grid35;
    this.gridContainer = gridContainer;
    this.gripPic = gripPic;
    this.mainContainer = mainContainer;
    this.textOffline = textOffline;
    this.textPrivacy = textPrivacy;
  }

  @NonNull
  public static WidgetDetectionRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached: the component overload passes a null root and attachToRoot false to
   * inflateInternal.
   */
  @NonNull
  public static WidgetDetectionRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WidgetDetectionRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetDetectionRegionsBinding>inflateInternal(inflater, R.layout.widget_detection_regions, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static WidgetDetectionRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetDetectionRegionsBinding>inflateInternal(inflater, R.layout.widget_detection_regions, root, attachToRoot, bindingComponent);
  }
  /**
   * For a view already inflated from this layout; the cast in the next overload relies on the
   * library returning this binding type for the layout id.
   */
  public static WidgetDetectionRegionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WidgetDetectionRegionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetDetectionRegionsBinding)bind(bindingComponent, view, R.layout.widget_detection_regions);
  }
}
