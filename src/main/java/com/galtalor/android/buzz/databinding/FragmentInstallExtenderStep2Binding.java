/*
 * Exposes the next button, the content container, a progress bar and a progress wheel of
 * fragment_install_extender_step2, together with an untyped viewModel. The static inflate and bind
 * methods hand this layout's id to the data binding library, which creates the concrete subclass.
 * That subclass passes the four views to the constructor and implements setViewModel.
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
 * What the data binding compiler generates for fragment_install_extender_step2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallExtenderStep2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  /**
   * Fixed when the binding is built. Nothing in this class changes its visibility or that of the
   * progress views.
   */
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.ProgressBar progressContainer;

  /**
   * Typed as the library wheel view, so the layout must hold that class at this id for the cast in
   * the subclass to succeed.
   */
  @NonNull
  public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;

  /**
   * Holds whatever setViewModel last stored, or null until then.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The views come already resolved from the subclass. The local field count goes to the base
   * class.
   */
  protected FragmentInstallExtenderStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      android.widget.LinearLayout contentContainer,
      android.widget.ProgressBar progressContainer,
      com.pnikosis.materialishprogress.ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.contentContainer = contentContainer;
    this.progressContainer = progressContainer;
    this.progressWheel = progressWheel;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallExtenderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component on each call and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallExtenderStep2Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallExtenderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallExtenderStep2Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step2, null, false, component);
  }

  public static FragmentInstallExtenderStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallExtenderStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id determines the binding type created for the view.
    return (FragmentInstallExtenderStep2Binding)bind(component, view, R.layout.fragment_install_extender_step2);
  }
}
