/*
 * Gives typed access to the fragment_install_socv2_name_and_room layout. It exposes the
 * FlexibleHeader view and a bindable slot for a Page050_NameAndRoomViewModel. The static inflate
 * and bind overloads all hand this one layout id to ViewDataBinding. The subclass implements
 * setViewModel to store the view model and schedule the update.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoomViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSocv2NameAndRoomBinding extends ViewDataBinding {
  /**
   * Assigned from the inflated layout in the constructor and final afterwards.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Written by the subclass's setViewModel; the Bindable mark connects it with BR.viewModel
   * notifications.
   */
  @Bindable
  public Page050_NameAndRoomViewModel mViewModel;

  public FragmentInstallSocv2NameAndRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The implementation records the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable Page050_NameAndRoomViewModel viewModel);

  @Nullable
  public Page050_NameAndRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2NameAndRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2NameAndRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2NameAndRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that DataBindingUtil links to this layout id.
    // root gives layout params and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentInstallSocv2NameAndRoomBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_name_and_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2NameAndRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that is not attached anywhere.
    return ViewDataBinding.<FragmentInstallSocv2NameAndRoomBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_name_and_room, null, false, component);
  }

  public static FragmentInstallSocv2NameAndRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2NameAndRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_install_socv2_name_and_room, because of the
    // cast.
    return (FragmentInstallSocv2NameAndRoomBinding)bind(component, view, R.layout.fragment_install_socv2_name_and_room);
  }
}
