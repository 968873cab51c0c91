/*
 * Declares the progress bar, the recycler view and the view-model slot for the multi-assistance
 * configuration layout, plus static factories that build a binding. Each inflate without a
 * component looks up the default component and delegates to the overload that inflates the layout
 * resource. bind instead wraps a view that is already inflated. The concrete subclass implements
 * setViewModel and the update cycle.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel;

public abstract class ActivityConfigMultiAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held for getViewModel and for the subclass's rebind. Assigning it directly skips the dirty
   * flag that setViewModel sets.
   */
  @Bindable
  public ConfigMultiAssistanceActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will track; here that is one, for
   * the loading state.
   */
  public ActivityConfigMultiAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConfigMultiAssistanceActivityViewModel viewModel);

  @Nullable
  public ConfigMultiAssistanceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true.
    return ActivityConfigMultiAssistanceBinding.<ActivityConfigMultiAssistanceBinding>inflateInternal(
        inflater, R.layout.activity_config_multi_assistance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfigMultiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ActivityConfigMultiAssistanceBinding.<ActivityConfigMultiAssistanceBinding>inflateInternal(
        inflater, R.layout.activity_config_multi_assistance, null, false, component);
  }

  public static ActivityConfigMultiAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigMultiAssistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or finds the binding for this view and layout id, then casts it to this type.
    return (ActivityConfigMultiAssistanceBinding)bind(component, view, R.layout.activity_config_multi_assistance);
  }
}
