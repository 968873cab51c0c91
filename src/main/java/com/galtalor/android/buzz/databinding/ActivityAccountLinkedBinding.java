/*
 * Gives typed access to the activity_account_linked layout: its animation view, coordinator root,
 * progress bar and title text are exposed as final fields, and it holds the
 * AccountLinkedActivityViewModel that the layout reads. The static inflate overloads inflate that
 * layout, and bind wraps a view that was already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * The concrete subclass supplies setViewModel and performs the view updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel;

public abstract class ActivityAccountLinkedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Assign it through the subclass's setViewModel, which also marks the binding dirty and requests
   * a rebind. Writing the field directly skips both steps, so the views would keep showing the old
   * model.
   */
  @Bindable
  public AccountLinkedActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve. The
   * views arrive already located and cast by the subclass.
   */
  public ActivityAccountLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, CoordinatorLayout coordinatorLayout, ProgressBar progress,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AccountLinkedActivityViewModel viewModel);

  @Nullable
  public AccountLinkedActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_linked and returns its binding. When attachToRoot is false, root
    // only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityAccountLinkedBinding>inflateInternal(inflater, R.layout.activity_account_linked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout params.
    return ViewDataBinding.<ActivityAccountLinkedBinding>inflateInternal(inflater, R.layout.activity_account_linked, null, false, component);
  }

  public static ActivityAccountLinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_account_linked layout.
    return (ActivityAccountLinkedBinding)bind(component, view, R.layout.activity_account_linked);
  }
}
