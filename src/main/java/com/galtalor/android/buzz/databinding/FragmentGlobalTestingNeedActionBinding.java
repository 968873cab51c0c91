/*
 * Declares the binding for the fragment_global_testing_need_action layout, with a help button and
 * a bindable NeedActionViewModel. The view model is set through the abstract setViewModel, which
 * the subclass implements to mark it dirty and schedule a rebind. The shorter inflate and bind
 * overloads fill in the default component and forward to the deprecated ones that take it
 * explicitly.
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
import com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionViewModel;

public abstract class FragmentGlobalTestingNeedActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton help;

  /**
   * Read back by getViewModel. Assign it through setViewModel, because a direct write leaves the
   * views unchanged until some other rebind runs.
   */
  @Bindable
  public NeedActionViewModel mViewModel;

  /**
   * Only the help button is exposed here; the subclass holds the layout's other views.
   */
  public FragmentGlobalTestingNeedActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
  }

  @Nullable
  public NeedActionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NeedActionViewModel viewModel);

  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentGlobalTestingNeedActionBinding>inflateInternal(inflater, R.layout.fragment_global_testing_need_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned layout is unattached.
    return ViewDataBinding.<FragmentGlobalTestingNeedActionBinding>inflateInternal(inflater, R.layout.fragment_global_testing_need_action, null, false, component);
  }

  public static FragmentGlobalTestingNeedActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalTestingNeedActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_global_testing_need_action
    // layout.
    return (FragmentGlobalTestingNeedActionBinding)bind(component, view, R.layout.fragment_global_testing_need_action);
  }
}
