/*
 * Exposes the views of the step-8 success layout through final fields: a next button, a
 * RelativeLayout illustration container, a text view and an AppCompat title. It also offers static
 * ways to get a binding for fragment_install_plug_step8_success. inflate builds a new tree, while
 * bind wraps a view that already exists. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated forms that do the work. The
 * constructor stores its arguments without checking them, so the @NonNull contract rests on the
 * caller.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStep8SuccessBinding extends ViewDataBinding {
  /**
   * The argument order must match the casts in the implementation's private constructor: button,
   * illustration, text, title.
   */
  public FragmentInstallPlugStep8SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, RelativeLayout sirenIllustration,
      TextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.sirenIllustration = sirenIllustration;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RelativeLayout sirenIllustration;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public static FragmentInstallPlugStep8SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStep8SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep8SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach mean the returned tree has no parent, so the caller adds
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentInstallPlugStep8SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step8_success, null, false, component); 
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep8SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep8SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step8_success, root, attachToRoot, component); 
  }

  public static FragmentInstallPlugStep8SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep8SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallPlugStep8SuccessBinding)bind(component, view, R.layout.fragment_install_plug_step8_success); 
  }
}
