/*
 * Gives typed access to the three buttons of the fragment_install_camera_fail_explain layout and
 * holds an untyped viewModel value. Callers get an instance from one of the static inflate or bind
 * methods. Each of these passes the layout resource to the data binding library, which builds the
 * concrete subclass. setViewModel is left abstract, so that subclass decides how a new value is
 * recorded and scheduled for rebinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_camera_fail_explain: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallCameraFailExplainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view tree, so it refers to the same button for the
   * life of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnYes;

  /**
   * Typed as Object, so any value, null included, can be stored. Only subclass setters write it,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The buttons arrive
   * already looked up and are only stored here.
   */
  protected FragmentInstallCameraFailExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnHelp,
      androidx.appcompat.widget.AppCompatButton btnNo,
      androidx.appcompat.widget.AppCompatButton btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallCameraFailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraFailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // built for its root view, using the caller's component.
    return ViewDataBinding.<FragmentInstallCameraFailExplainBinding>inflateInternal(inflater, R.layout.fragment_install_camera_fail_explain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallCameraFailExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraFailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<FragmentInstallCameraFailExplainBinding>inflateInternal(inflater, R.layout.fragment_install_camera_fail_explain, null, false, component);
  }

  public static FragmentInstallCameraFailExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraFailExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class is built for the view.
    return (FragmentInstallCameraFailExplainBinding)bind(component, view, R.layout.fragment_install_camera_fail_explain);
  }
}
