/*
 * Declares the typed binding for the activity_multi_assistance_comment layout, exposing the root
 * LinearLayout held as coordinatorLayout, the progress bar and the comment screen's view model
 * reference. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_multi_assistance_comment, using DataBindingUtil's default component when
 * the caller gives none. setViewModel is left to the subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel;

public abstract class ActivityMultiAssistanceCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Model read by the subclass's bindings and by its text-change listener, which writes typed text
   * back into it.
   */
  @Bindable
  public ConfigCommentActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views come from the
   * inflated hierarchy.
   */
  public ActivityMultiAssistanceCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coordinatorLayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable ConfigCommentActivityViewModel viewModel);

  @Nullable
  public ConfigCommentActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMultiAssistanceCommentBinding>inflateInternal(inflater, R.layout.activity_multi_assistance_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMultiAssistanceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiAssistanceCommentBinding>inflateInternal(inflater, R.layout.activity_multi_assistance_comment, root, attachToRoot, component);
  }

  public static ActivityMultiAssistanceCommentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiAssistanceCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultiAssistanceCommentBinding)bind(component, view, R.layout.activity_multi_assistance_comment);
  }
}
