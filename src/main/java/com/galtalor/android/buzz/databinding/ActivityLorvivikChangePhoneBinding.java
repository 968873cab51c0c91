/*
 * Gives typed access to the views of the activity_lorvivik_change_phone layout. The static inflate
 * and bind entry points hand the layout resource to ViewDataBinding, which creates the concrete
 * binding and fills the two final fields through the constructor. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its variant with a
 * component, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * References for activity_lorvivik_change_phone: a content frame and the coordinator root. Both are
 * non-null after construction.
 */
public abstract class ActivityLorvivikChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the superclass tracks for change notifications.
   */
  public ActivityLorvivikChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityLorvivikChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root no layout
    // parameters are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must attach the root view itself, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikChangePhoneBinding>inflateInternal(inflater, R.layout.activity_lorvivik_change_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikChangePhoneBinding>inflateInternal(inflater, R.layout.activity_lorvivik_change_phone, null, false, component);
  }

  /**
   * view must be the root of an activity_lorvivik_change_phone layout.
   */
  public static ActivityLorvivikChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLorvivikChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another class.
    return (ActivityLorvivikChangePhoneBinding)bind(component, view, R.layout.activity_lorvivik_change_phone);
  }
}
