/*
 * Declares the binding for the move-device testing fragment layout: it exposes the help button and
 * a bindable MoveDeviceViewModel. Its static inflate and bind overloads pass their work to
 * ViewDataBinding's inflateInternal or bind for fragment_global_testing_move_device, using the
 * default binding component when none is given. Subclasses supply setViewModel and the view
 * updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.globaltesting.MoveDeviceViewModel;

public abstract class FragmentGlobalTestingMoveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton help;

  @Bindable
  protected MoveDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentGlobalTestingMoveDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel returns whatever was last
   * stored, which may be null.
   */
  public abstract void setViewModel(@Nullable MoveDeviceViewModel viewModel);

  @Nullable
  public MoveDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGlobalTestingMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalTestingMoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalTestingMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentGlobalTestingMoveDeviceBinding>inflateInternal(inflater, R.layout.fragment_global_testing_move_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalTestingMoveDeviceBinding>inflateInternal(inflater, R.layout.fragment_global_testing_move_device, root, attachToRoot, component);
  }

  public static FragmentGlobalTestingMoveDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalTestingMoveDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the base class pick the
    // matching binding class.
    return (FragmentGlobalTestingMoveDeviceBinding)bind(component, view, R.layout.fragment_global_testing_move_device);
  }
}
