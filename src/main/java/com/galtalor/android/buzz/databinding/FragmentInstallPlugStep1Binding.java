/*
 * Exposes the step-1 layout's yes and no buttons, content container, progress bar and text,
 * together with static methods to inflate R.layout.fragment_install_plug_step1 or bind a view of
 * it. The inflate overloads either pass DataBindingUtil's default component or the given one to
 * inflateInternal. bind casts the base class result to this type. All five fields are final and
 * are filled only by the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  /**
   * content is a LinearLayout inside the layout, kept apart from the text and buttons so the whole
   * group can be reached as one view.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * progress is a separate view beside content in the same layout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * The base class takes the component, the root and how many observable fields to watch. The five
   * views follow in field order.
   */
  public FragmentInstallPlugStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes, LinearLayout content,
      ProgressBar progress, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.content = content;
    this.progress = progress;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallPlugStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep1Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPlugStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep1Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step1, null, false, component);
  }

  public static FragmentInstallPlugStep1Binding bind(@NonNull View view) {
    // The shorter form supplies the default component before the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugStep1Binding)bind(component, view, R.layout.fragment_install_plug_step1);
  }
}
