/*
 * Declares the binding type for one layout resource and the static ways to obtain it: inflate a
 * fresh view tree, or bind a view already inflated from that layout. Its only bound state is the
 * view model, which the concrete subclass sets and the getter reads back. No view references are
 * kept at this level.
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
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaCommandsFragmentViewModel;

public abstract class FragmentAlexaCommandsBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel. The annotation lets
   * notifyPropertyChanged(BR.viewModel) reach observers of this property.
   */
  @Bindable
  public AlexaCommandsFragmentViewModel mViewModel;

  public FragmentAlexaCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlexaCommandsFragmentViewModel viewModel);

  @Nullable
  public AlexaCommandsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlexaCommandsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_commands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentAlexaCommandsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_commands, null, false, component);
  }

  public static FragmentAlexaCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaCommandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (FragmentAlexaCommandsBinding)bind(component, view, R.layout.fragment_alexa_commands);
  }
}
