/*
 * Abstract binding for the activity_tahoma layout that exposes its two buttons, the coordinator
 * layout, an image and two text views as final fields. Callers get an instance through the static
 * bind and inflate methods. Each of them resolves to the ViewDataBinding helpers keyed by
 * R.layout.activity_tahoma, and the concrete subclass fills the fields from its mapped view array.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityTahomaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscover;

  @NonNull
  public final AppCompatButton btnTahomaApp;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView smallTahoma;

  @NonNull
  public final TextView tahomaExplain;

  @NonNull
  public final TextView textTop;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable slots it watches, and ActivityTahomaBindingImpl passes 0.
   */
  public ActivityTahomaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscover, AppCompatButton btnTahomaApp, CoordinatorLayout coordinatorLayout,
      ImageView smallTahoma, TextView tahomaExplain, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
    this.btnTahomaApp = btnTahomaApp;
    this.coordinatorLayout = coordinatorLayout;
    this.smallTahoma = smallTahoma;
    this.tahomaExplain = tahomaExplain;
    this.textTop = textTop;
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityTahomaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTahomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTahomaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout. The cast relies on
    // that class extending this one.
    return (ActivityTahomaBinding)bind(component, view, R.layout.activity_tahoma);
  }

  @Deprecated
  @NonNull
  public static ActivityTahomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return (ActivityTahomaBinding)inflateInternal(inflater, R.layout.activity_tahoma, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTahomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTahomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller has to
    // add it to a hierarchy.
    return (ActivityTahomaBinding)inflateInternal(inflater, R.layout.activity_tahoma, null, false, component);
  }
}
