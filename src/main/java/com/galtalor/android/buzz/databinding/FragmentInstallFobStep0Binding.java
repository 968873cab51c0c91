/*
 * Holds final typed references to the views of the fragment_install_fob_step0 layout, together
 * with a bindable Page001_SetupViewModel. These views include a button, a title, two text views
 * and an image. The model sits in mViewModel and getViewModel returns it directly. setViewModel is
 * abstract, so the concrete subclass decides how a new model reaches the views. The non-deprecated
 * static inflate and bind methods add DataBindingUtil's default component and hand off to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel;

public abstract class FragmentInstallFobStep0Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView fobInstallTitle;

  @NonNull
  public final TextView fobInstallTxt;

  @NonNull
  public final TextView fobInstallTxt2;

  @NonNull
  public final ImageView imgInstallFob;

  /**
   * This stays null until setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  public Page001_SetupViewModel mViewModel;

  /**
   * The view fields are assigned only here and never replaced, so the button, texts and image stay
   * fixed for the binding's lifetime.
   */
  public FragmentInstallFobStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatTextView fobInstallTitle,
      TextView fobInstallTxt, TextView fobInstallTxt2, ImageView imgInstallFob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fobInstallTitle = fobInstallTitle;
    this.fobInstallTxt = fobInstallTxt;
    this.fobInstallTxt2 = fobInstallTxt2;
    this.imgInstallFob = imgInstallFob;
  }

  /**
   * Any implementation must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable Page001_SetupViewModel viewModel);

  @Nullable
  public Page001_SetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour matches that of the other bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobStep0Binding>inflateInternal(inflater, R.layout.fragment_install_fob_step0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that has no parent layout
    // params.
    return ViewDataBinding.<FragmentInstallFobStep0Binding>inflateInternal(inflater, R.layout.fragment_install_fob_step0, null, false, component);
  }

  public static FragmentInstallFobStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-typed result of the static ViewDataBinding.bind is narrowed to this class.
    return (FragmentInstallFobStep0Binding)bind(component, view, R.layout.fragment_install_fob_step0);
  }
}
