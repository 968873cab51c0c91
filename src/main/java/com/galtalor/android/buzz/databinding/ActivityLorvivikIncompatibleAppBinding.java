/*
 * Gives typed access to the three views of the activity_lorvivik_incompatible_app layout: the
 * retry button, the coordinator root and the small logo. The inflate and bind entry points pass
 * the layout resource to ViewDataBinding, which creates the concrete binding; that binding hands
 * the located views to the constructor, which stores each one in a final field. Overloads without
 * a component argument call their component-taking counterparts with
 * DataBindingUtil.getDefaultComponent(), so inflateInternal and ViewDataBinding.bind receive the
 * same layout id on every path.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * References for activity_lorvivik_incompatible_app: the retry button, the coordinator root and the
 * small logo. All are non-null after construction.
 */
public abstract class ActivityLorvivikIncompatibleAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView picLogoSmall;

  /**
   * Parameters are in alphabetical field order; _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  public ActivityLorvivikIncompatibleAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetry, CoordinatorLayout coordinatorLayout,
      ImageView picLogoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.coordinatorLayout = coordinatorLayout;
    this.picLogoSmall = picLogoSmall;
  }

  @NonNull
  public static ActivityLorvivikIncompatibleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; with a null root no parent layout parameters are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikIncompatibleAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikIncompatibleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it with the given
    // component.
    return ViewDataBinding.<ActivityLorvivikIncompatibleAppBinding>inflateInternal(inflater, R.layout.activity_lorvivik_incompatible_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikIncompatibleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLorvivikIncompatibleAppBinding>inflateInternal(inflater, R.layout.activity_lorvivik_incompatible_app, null, false, component);
  }

  /**
   * view must be the root of an activity_lorvivik_incompatible_app layout.
   */
  public static ActivityLorvivikIncompatibleAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLorvivikIncompatibleAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view belongs to another
    // class.
    return (ActivityLorvivikIncompatibleAppBinding)bind(component, view, R.layout.activity_lorvivik_incompatible_app);
  }
}
