/*
 * Gives typed access to the step-2 layout's next button, loading text, ProgressWheel and text,
 * with static methods to inflate R.layout.fragment_install_plug_step2 or bind an existing view.
 * The overloads without a component pass DataBindingUtil's default to the overloads that call
 * inflateInternal or the base bind. The four fields are final and set once in the constructor,
 * using views a subclass finds in the tree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallPlugStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView loadingText;

  /**
   * This field is a ProgressWheel from the materialishprogress library rather than the platform
   * ProgressBar.
   */
  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  /**
   * The base class gets the component, the root and the observable-field count. The four views are
   * kept as passed.
   */
  public FragmentInstallPlugStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, TextView loadingText, ProgressWheel progress,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.loadingText = loadingText;
    this.progress = progress;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallPlugStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view under root, while false only takes
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep2Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPlugStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep2Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step2, null, false, component);
  }

  public static FragmentInstallPlugStep2Binding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's binding type.
    return (FragmentInstallPlugStep2Binding)bind(component, view, R.layout.fragment_install_plug_step2);
  }
}
