/*
 * Presents the next button, two images, two alternate images and two text views of
 * fragment_install_extender_step1 as public fields, plus an untyped viewModel. Callers use the
 * static inflate or bind methods, which pass this layout's id to the data binding library. The
 * library returns the concrete subclass, whose constructor call supplies all seven views and whose
 * setViewModel records changes.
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
 * What the data binding compiler generates for fragment_install_extender_step1: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallExtenderStep1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  /**
   * img1 and img1Wrong, like img2 and img2Wrong, are separate views. Each field is fixed at
   * construction, and nothing in this class switches which of them shows.
   */
  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final android.widget.ImageView img1Wrong;

  @NonNull
  public final android.widget.ImageView img2;

  @NonNull
  public final android.widget.ImageView img2Wrong;

  /**
   * Both text views are final too. No binding in this class writes to them.
   */
  @NonNull
  public final android.widget.TextView txt1;

  @NonNull
  public final android.widget.TextView txt2;

  /**
   * The last value passed to setViewModel, or null if none was passed.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The seven views arrive in declaration order. The subclass resolves each one from the view tree
   * before this runs.
   */
  protected FragmentInstallExtenderStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      android.widget.ImageView img1,
      android.widget.ImageView img1Wrong,
      android.widget.ImageView img2,
      android.widget.ImageView img2Wrong,
      android.widget.TextView txt1,
      android.widget.TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.img1 = img1;
    this.img1Wrong = img1Wrong;
    this.img2 = img2;
    this.img2Wrong = img2Wrong;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallExtenderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Pass root for layout params, and attachToRoot to decide whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallExtenderStep1Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallExtenderStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentInstallExtenderStep1Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step1, null, false, component);
  }

  public static FragmentInstallExtenderStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallExtenderStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding to construct for the view, which justifies the cast.
    return (FragmentInstallExtenderStep1Binding)bind(component, view, R.layout.fragment_install_extender_step1);
  }
}
