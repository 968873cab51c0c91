/*
 * Gives typed access to the fragment_install_socv2_motion_detection_grid layout. Its one view is a
 * SmallHeaderContainer stored as contentButtonsTemplate, alongside a bindable
 * Page081_MotionDetectionGridViewModel slot. The static inflate and bind helpers pass the same
 * layout id into ViewDataBinding. The subclass's setViewModel is what links a view model
 * assignment to a later view update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page081_MotionDetectionGridViewModel;
import com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainer;

public abstract class FragmentInstallSocv2MotionDetectionGridBinding extends ViewDataBinding {
  /**
   * Filled from the inflated layout by the constructor; final, so it never changes afterwards.
   */
  @NonNull
  public final SmallHeaderContainer contentButtonsTemplate;

  /**
   * Only the subclass setter assigns this; the Bindable mark pairs it with BR.viewModel
   * notifications.
   */
  @Bindable
  public Page081_MotionDetectionGridViewModel mViewModel;

  public FragmentInstallSocv2MotionDetectionGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderContainer contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * The concrete version saves the value, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable Page081_MotionDetectionGridViewModel viewModel);

  @Nullable
  public Page081_MotionDetectionGridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2MotionDetectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2MotionDetectionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2MotionDetectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding type that DataBindingUtil associates with this
    // layout id. With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<FragmentInstallSocv2MotionDetectionGridBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_motion_detection_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2MotionDetectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached.
    return ViewDataBinding.<FragmentInstallSocv2MotionDetectionGridBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_motion_detection_grid, null, false, component);
  }

  public static FragmentInstallSocv2MotionDetectionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2MotionDetectionGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for views inflated from fragment_install_socv2_motion_detection_grid, since the
    // result is cast to this type.
    return (FragmentInstallSocv2MotionDetectionGridBinding)bind(component, view, R.layout.fragment_install_socv2_motion_detection_grid);
  }
}
