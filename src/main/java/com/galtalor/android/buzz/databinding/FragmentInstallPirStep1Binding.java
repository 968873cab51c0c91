/*
 * Holds typed references to six views of the fragment_install_pir_step1 layout: a next button, an
 * image, a ProgressWheel and three text views. It has no bindable variables, so callers set these
 * views directly. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallPirStep1Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgPir;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTop;

  /**
   * The subclass passes views by slot number, so the parameter order here must match its casts.
   * For example, text comes from slot 4 and textTop from slot 2.
   */
  public FragmentInstallPirStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ImageView imgPir, ProgressWheel progress,
      TextView text, TextView text2, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgPir = imgPir;
    this.progress = progress;
    this.text = text;
    this.text2 = text2;
    this.textTop = textTop;
  }

  @NonNull
  public static FragmentInstallPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is treated like taking the default.
    return ViewDataBinding.<FragmentInstallPirStep1Binding>inflateInternal(inflater, R.layout.fragment_install_pir_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentInstallPirStep1Binding>inflateInternal(inflater, R.layout.fragment_install_pir_step1, null, false, component);
  }

  public static FragmentInstallPirStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the pir step 1 layout.
    return (FragmentInstallPirStep1Binding)bind(component, view, R.layout.fragment_install_pir_step1);
  }
}
