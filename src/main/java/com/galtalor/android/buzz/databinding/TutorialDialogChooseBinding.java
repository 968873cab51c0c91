/*
 * Wraps the tutorial_dialog_choose layout in a binding that exposes three AppCompatButtons:
 * btnCamera, btnCancel and btnDashboard. Static inflate overloads inflate the layout, and bind
 * adopts an existing view. Each path passes the tutorial_dialog_choose id to ViewDataBinding,
 * which returns the concrete subclass. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * The subclass locates the buttons in the inflated tree and passes them to this constructor in a
 * fixed order.
 */
public abstract class TutorialDialogChooseBinding extends ViewDataBinding {
  /**
   * This field and the two below are final and set only in the constructor.
   */
  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDashboard;

  /**
   * The argument order is camera, cancel, dashboard, and callers must match it because all three
   * parameters share one type.
   */
  public TutorialDialogChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCamera, AppCompatButton btnCancel, AppCompatButton btnDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnDashboard = btnDashboard;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static TutorialDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialDialogChooseBinding>inflateInternal(inflater, R.layout.tutorial_dialog_choose, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent layout parameters.
   */
  @NonNull
  public static TutorialDialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TutorialDialogChooseBinding>inflateInternal(inflater, R.layout.tutorial_dialog_choose, null, false, component);
  }

  /**
   * Reuses a view already inflated from tutorial_dialog_choose instead of creating a new one.
   */
  public static TutorialDialogChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialDialogChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorialDialogChooseBinding)bind(component, view, R.layout.tutorial_dialog_choose);
  }
}
