/*
 * Gives typed access to the button, the three images and the text view of the
 * fragment_advice_siren layout, and offers static factories that build a binding for it. No
 * bindable variable exists, so the binding only holds view references. Overloads without a
 * component fetch the default component and forward to those that take one, which pass the layout
 * id to the ViewDataBinding helpers.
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

public abstract class FragmentAdviceSirenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgIndoorSirenWall;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView sirenRadioImg;

  /**
   * Set once; the binding writes no text into it.
   */
  @NonNull
  public final TextView sirenRadioText;

  /**
   * Arguments arrive from the subclass's bindings array by position; swapping two ImageView
   * arguments would compile but put the wrong image in a field.
   */
  public FragmentAdviceSirenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ImageView imgIndoorSirenWall, ImageView pic2,
      ImageView sirenRadioImg, TextView sirenRadioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgIndoorSirenWall = imgIndoorSirenWall;
    this.pic2 = pic2;
    this.sirenRadioImg = sirenRadioImg;
    this.sirenRadioText = sirenRadioText;
  }

  @NonNull
  public static FragmentAdviceSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root immediately; false only uses root, if given, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceSirenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdviceSirenBinding>inflateInternal(inflater, R.layout.fragment_advice_siren, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned view itself.
    return ViewDataBinding.<FragmentAdviceSirenBinding>inflateInternal(inflater, R.layout.fragment_advice_siren, null, false, component);
  }

  public static FragmentAdviceSirenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdviceSirenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects one from fragment_advice_siren.
    return (FragmentAdviceSirenBinding)bind(component, view, R.layout.fragment_advice_siren);
  }
}
