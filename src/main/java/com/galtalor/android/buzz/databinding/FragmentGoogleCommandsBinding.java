/*
 * Declares the binding for fragment_google_commands, which holds no view fields and one bindable
 * variable, mViewModel, of type GoogleAssistantCommandsFragmentViewModel. Callers obtain an
 * instance through bind or inflate and then call setViewModel. A concrete subclass implements
 * setViewModel to store the model and schedule a rebind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which name the layout
 * id and cast the result.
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
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel;

public abstract class FragmentGoogleCommandsBinding extends ViewDataBinding {
  @Bindable
  public GoogleAssistantCommandsFragmentViewModel mViewModel;

  /**
   * No view fields are passed up here; the concrete subclass keeps its own references to the cell
   * views.
   */
  public FragmentGoogleCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentGoogleCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is accepted; the rebind that follows then gives every cell a null model.
   */
  public abstract void setViewModel(@Nullable GoogleAssistantCommandsFragmentViewModel viewModel);

  @Nullable
  public GoogleAssistantCommandsFragmentViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @Deprecated
  public static FragmentGoogleCommandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoogleCommandsBinding)bind(component, view, R.layout.fragment_google_commands);
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGoogleCommandsBinding)inflateInternal(inflater, R.layout.fragment_google_commands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller places it.
    return (FragmentGoogleCommandsBinding)inflateInternal(inflater, R.layout.fragment_google_commands, null, false, component);
  }
}
