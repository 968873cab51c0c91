/*
 * Holds the three buttons, the image and the title of the dialog_rate layout in final fields set
 * once by the constructor. Static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root through
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * passed. With no variables declared, callers use the views directly.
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

public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored as is into its matching final field.
   */
  public DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLater, AppCompatButton btnNo, AppCompatButton btnYes, ImageView imageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, both using the same
    // R.layout.dialog_rate id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of dialog_rate, because bind looks up by that
    // layout id.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
