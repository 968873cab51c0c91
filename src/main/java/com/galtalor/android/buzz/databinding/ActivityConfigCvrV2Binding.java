/*
 * Declares the view fields and the view-model slot for the CVR configuration layout, plus static
 * factories that create a binding for it. The inflate overloads without a component argument fetch
 * the default component from DataBindingUtil and fall through to the component versions, which
 * inflate the layout resource. bind wraps a view that is already inflated. Concrete binding work,
 * including setViewModel, is left to a subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel;

public abstract class ActivityConfigCvrV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final LinearLayout containerFix;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this when it rebinds. Set it through setViewModel rather than directly, so
   * that the change is flagged and a rebind is requested.
   */
  @Bindable
  public ConfigCVRActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will register. The
   * views arrive already located and cast.
   */
  public ActivityConfigCvrV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, AppCompatButton btnChoose, LinearLayout containerFix,
      AppCompatTextView price, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.btnChoose = btnChoose;
    this.containerFix = containerFix;
    this.price = price;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConfigCVRActivityViewModel viewModel);

  @Nullable
  public ConfigCVRActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ActivityConfigCvrV2Binding.<ActivityConfigCvrV2Binding>inflateInternal(
        inflater, R.layout.activity_config_cvr_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfigCvrV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // params.
    return ActivityConfigCvrV2Binding.<ActivityConfigCvrV2Binding>inflateInternal(
        inflater, R.layout.activity_config_cvr_v2, null, false, component);
  }

  public static ActivityConfigCvrV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigCvrV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the parent creates for the given view and this layout id.
    return (ActivityConfigCvrV2Binding)bind(component, view, R.layout.activity_config_cvr_v2);
  }
}
