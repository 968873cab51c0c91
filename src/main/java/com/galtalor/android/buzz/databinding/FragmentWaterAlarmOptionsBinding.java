/*
 * Gives typed references to seven views of fragment_water_alarm_options, among them a
 * ProgressWheel, plus a bindable WaterAlarmOptionsFragmentViewModel. The subclass's setViewModel
 * stores the view model in mViewModel and marks the binding dirty, so the next pass reads the
 * model's text into the views. getViewModel reads that field back without side effects. The static
 * inflate and bind methods go through ViewDataBinding, which creates the subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentWaterAlarmOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final FrameLayout alertChevronContainer;

  @NonNull
  public final ProgressWheel alertProgress;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView sentenceWater;

  @Bindable
  public WaterAlarmOptionsFragmentViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots in ViewDataBinding; the subclass passes 2, one for
   * each watched text field.
   */
  public FragmentWaterAlarmOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertChevron, FrameLayout alertChevronContainer,
      ProgressWheel alertProgress, TextView alertTime, TextView cancelButton,
      FrameLayout progressLayout, TextView sentenceWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertChevronContainer = alertChevronContainer;
    this.alertProgress = alertProgress;
    this.alertTime = alertTime;
    this.cancelButton = cancelButton;
    this.progressLayout = progressLayout;
    this.sentenceWater = sentenceWater;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; passing null clears
   * both texts on the next pass.
   */
  public abstract void setViewModel(@Nullable WaterAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public WaterAlarmOptionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_water_alarm_options and returns the binding built for that layout id.
    return ViewDataBinding.<FragmentWaterAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_water_alarm_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_water_alarm_options, null, false, component);
  }

  public static FragmentWaterAlarmOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterAlarmOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_water_alarm_options.
    return (FragmentWaterAlarmOptionsBinding)bind(component, view, R.layout.fragment_water_alarm_options);
  }
}
