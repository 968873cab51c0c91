/*
 * Declares the binding for activity_help_axa_phone: typed references to the client number text,
 * the call button container and the explanation text, plus a bindable view model slot. Creation
 * goes through static bind and inflate overloads that all reach the base class's bind or
 * inflateInternal with this layout id. The concrete subclass returned there supplies the views and
 * implements setViewModel. That method stores the model and schedules the rebind that pushes its
 * values onto the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.AxaPhoneActivityViewModel;

@SuppressWarnings("unused")
public abstract class ActivityHelpAxaPhoneBinding extends ViewDataBinding {
  /**
   * setViewModel stores into this field and getViewModel returns it; it stays null until a model
   * is set.
   */
  @Bindable
  public AxaPhoneActivityViewModel mViewModel;

  @NonNull
  public final AppCompatTextView axaClientNumber;

  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final TextView txtAxaExplain;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array and stay fixed
   * for the life of the binding.
   */
  public ActivityHelpAxaPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView axaClientNumber, FrameLayout btnCall, TextView txtAxaExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axaClientNumber = axaClientNumber;
    this.btnCall = btnCall;
    this.txtAxaExplain = txtAxaExplain;
  }

  public static ActivityHelpAxaPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AxaPhoneActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityHelpAxaPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHelpAxaPhoneBinding)bind(component, view, R.layout.activity_help_axa_phone);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpAxaPhoneBinding)inflateInternal(inflater, R.layout.activity_help_axa_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAxaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpAxaPhoneBinding)inflateInternal(inflater, R.layout.activity_help_axa_phone, null, false, component);
  }

  /**
   * Implementations store the model, flag the change and request a rebind, so the views pick up
   * the new model's values on the next pass.
   */
  public abstract void setViewModel(@Nullable AxaPhoneActivityViewModel viewModel);
}
