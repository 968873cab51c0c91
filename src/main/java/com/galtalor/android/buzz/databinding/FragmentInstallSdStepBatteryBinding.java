/*
 * Declares a binding for the battery layout that carries a view model rather than view fields. The
 * model sits in a bindable field, is read through getViewModel, and is written only through the
 * abstract setViewModel that a subclass supplies. The static methods add the default component
 * where needed and forward to ViewDataBinding with this layout's id, casting the result to this
 * type.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel;

public abstract class FragmentInstallSdStepBatteryBinding extends ViewDataBinding {
  /**
   * Assigning this field directly skips the dirty bit and rebind request that the subclass's
   * setViewModel adds, so the views keep their old text.
   */
  @Bindable
  public Page040_BatteryViewModel mViewModel;

  public FragmentInstallSdStepBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the watched-field count are passed; this layout exposes no child views as
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks the binding dirty and asks for a rebind, so the views
   * refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable Page040_BatteryViewModel viewModel);

  @Nullable
  public Page040_BatteryViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public static FragmentInstallSdStepBatteryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which implementation to build, and the result is cast to
    // this type.
    return (FragmentInstallSdStepBatteryBinding)bind(component, view, R.layout.fragment_install_sd_step_battery);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallSdStepBatteryBinding)inflateInternal(inflater, R.layout.fragment_install_sd_step_battery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root
    // itself.
    return (FragmentInstallSdStepBatteryBinding)inflateInternal(inflater, R.layout.fragment_install_sd_step_battery, null, false, component);
  }
}
