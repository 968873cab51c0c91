/*
 * Declares typed references to the fragment_alexa_code layout's views, plus static methods that
 * inflate or bind that layout through the data binding library. A concrete subclass looks up the
 * views and passes them to the constructor, which stores each in a final field. The overloads
 * without a component fall back to DataBindingUtil's default component, and bind casts whatever
 * binding the library produces for the given view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

/**
 * Holds view references only, with no variables or dirty-state logic; being abstract, instances
 * come from inflate or bind.
 */
public abstract class FragmentAlexaCodeBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView btnBack;

  @NonNull
  public final AppCompatTextView btnN0;

  @NonNull
  public final AppCompatTextView btnN1;

  @NonNull
  public final AppCompatTextView btnN2;

  @NonNull
  public final AppCompatTextView btnN3;

  @NonNull
  public final AppCompatTextView btnN4;

  @NonNull
  public final AppCompatTextView btnN5;

  @NonNull
  public final AppCompatTextView btnN6;

  @NonNull
  public final AppCompatTextView btnN7;

  @NonNull
  public final AppCompatTextView btnN8;

  @NonNull
  public final AppCompatTextView btnN9;

  @NonNull
  public final LinearLayout containerRounds;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout pad;

  @NonNull
  public final ImageView picRound1;

  @NonNull
  public final ImageView picRound2;

  @NonNull
  public final ImageView picRound3;

  @NonNull
  public final ImageView picRound4;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register. The views are stored exactly as given, so callers must pass them in parameter order.
   */
  public FragmentAlexaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView btnBack, AppCompatTextView btnN0, AppCompatTextView btnN1,
      AppCompatTextView btnN2, AppCompatTextView btnN3, AppCompatTextView btnN4,
      AppCompatTextView btnN5, AppCompatTextView btnN6, AppCompatTextView btnN7,
      AppCompatTextView btnN8, AppCompatTextView btnN9, LinearLayout containerRounds,
      TextView errorMsg, LinearLayout pad, ImageView picRound1, ImageView picRound2,
      ImageView picRound3, ImageView picRound4, ProgressBar progress, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnN0 = btnN0;
    this.btnN1 = btnN1;
    this.btnN2 = btnN2;
    this.btnN3 = btnN3;
    this.btnN4 = btnN4;
    this.btnN5 = btnN5;
    this.btnN6 = btnN6;
    this.btnN7 = btnN7;
    this.btnN8 = btnN8;
    this.btnN9 = btnN9;
    this.containerRounds = containerRounds;
    this.errorMsg = errorMsg;
    this.pad = pad;
    this.picRound1 = picRound1;
    this.picRound2 = picRound2;
    this.picRound3 = picRound3;
    this.picRound4 = picRound4;
    this.progress = progress;
    this.txtTitle = txtTitle;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAlexaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentAlexaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentAlexaCodeBinding>inflateInternal(inflater, R.layout.fragment_alexa_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlexaCodeBinding>inflateInternal(inflater, R.layout.fragment_alexa_code, null, false, component);
  }

  /**
   * Binds an already inflated fragment_alexa_code view using the default component.
   */
  public static FragmentAlexaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (FragmentAlexaCodeBinding)bind(component, view, R.layout.fragment_alexa_code);
  }
}
