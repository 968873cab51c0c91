/*
 * Gives typed access to the views of the fragment_alarm_call layout (the call and trigger buttons,
 * the cancel row, the alert text, progress wheel and chevron, and an overlay view) and holds a
 * bindable SecurityAlarmOptionsFragmentViewModel. Static factories build a binding for that
 * layout: overloads without a component fetch the default component and forward to those that take
 * one. Those pass the layout id to the ViewDataBinding helpers, which return the concrete subclass
 * that implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentAlarmCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final FrameLayout alertChevronContainer;

  /**
   * A ProgressWheel from the materialish-progress library, so code using it needs that library's
   * API rather than the platform ProgressBar.
   */
  @NonNull
  public final ProgressWheel alertProgress;

  @NonNull
  public final AppCompatTextView alertText;

  /**
   * Typed only as View, so callers reach just the base View methods without a cast.
   */
  @NonNull
  public final View alphaLayer;

  /**
   * A LinearLayout rather than a Button, so it is made clickable through its own attributes or
   * listeners.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final ImageView btnCancelImg;

  @NonNull
  public final LinearLayout btnTrigger;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ImageView triggerImage;

  /**
   * Returned by getViewModel; how it is written and whether views update is left to the subclass's
   * setViewModel.
   */
  @Bindable
  public SecurityAlarmOptionsFragmentViewModel mViewModel;

  /**
   * The ten view arguments are assigned by position, so a subclass that passes two same-typed
   * views in the wrong order would compile but swap the fields.
   */
  public FragmentAlarmCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, FrameLayout alertChevronContainer, ProgressWheel alertProgress,
      AppCompatTextView alertText, View alphaLayer, LinearLayout btnCall, ImageView btnCancelImg,
      LinearLayout btnTrigger, LinearLayout cancelLayout, ImageView triggerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertChevronContainer = alertChevronContainer;
    this.alertProgress = alertProgress;
    this.alertText = alertText;
    this.alphaLayer = alphaLayer;
    this.btnCall = btnCall;
    this.btnCancelImg = btnCancelImg;
    this.btnTrigger = btnTrigger;
    this.cancelLayout = cancelLayout;
    this.triggerImage = triggerImage;
  }

  /**
   * Subclasses decide whether storing a model also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public SecurityAlarmOptionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root right away; false only uses root, if given, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmCallBinding>inflateInternal(inflater, R.layout.fragment_alarm_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned view to a container.
    return ViewDataBinding.<FragmentAlarmCallBinding>inflateInternal(inflater, R.layout.fragment_alarm_call, null, false, component);
  }

  public static FragmentAlarmCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects one that came from
    // fragment_alarm_call.
    return (FragmentAlarmCallBinding)bind(component, view, R.layout.fragment_alarm_call);
  }
}
