/*
 * Typed binding for the activity_install_link2plus layout, giving direct fields for its content
 * frame and its coordinator layout. Each inflate overload and each bind overload ends in a
 * ViewDataBinding helper with R.layout.activity_install_link2plus. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the two views and passes them to the constructor.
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

public abstract class ActivityInstallLink2plusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the two views are stored as the
   * public final fields.
   */
  public ActivityInstallLink2plusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityInstallLink2plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. root may be null, and the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallLink2plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallLink2plusBinding>inflateInternal(inflater, R.layout.activity_install_link2plus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallLink2plusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned binding's root view is not
    // attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallLink2plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityInstallLink2plusBinding>inflateInternal(inflater, R.layout.activity_install_link2plus, null, false, component);
  }

  public static ActivityInstallLink2plusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallLink2plusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id. The cast succeeds only when view is the root of an
    // activity_install_link2plus layout.
    return (ActivityInstallLink2plusBinding)bind(component, view, R.layout.activity_install_link2plus);
  }
}
