/*
 * Holds nine view references from the fragment_control_account_step2 layout and a bindable view
 * model of type ControlAccountStep2FragmentViewModel. It is abstract: a concrete subclass passes
 * in the views through the constructor and implements setViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * this layout's resource id. Overloads without a component argument forward DataBindingUtil's
 * current default component.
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
 * What the data binding compiler generates for fragment_control_account_step2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentControlAccountStep2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton controlAccountS2Button;

  @NonNull
  public final android.widget.TextView controlAccountS2Description;

  @NonNull
  public final android.widget.ImageView controlAccountS2Logo;

  @NonNull
  public final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell controlAccountS2PasswordSection;

  @NonNull
  public final android.widget.EditText controlAccountS2PwdEdit;

  @NonNull
  public final android.widget.TextView controlAccountS2ShowPwd;

  @NonNull
  public final android.widget.FrameLayout controlAccountS2Top;

  @NonNull
  public final android.widget.LinearLayout deleteAccountS2PwdCell;

  @NonNull
  public final android.widget.FrameLayout suppressDataBottom;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel mViewModel;

  /**
   * Stores each view that the subclass has already located. Parameter order is fixed and several
   * share a type (two TextViews, two FrameLayouts), so swapped arguments would wire the wrong view
   * without any compile error.
   */
  protected FragmentControlAccountStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton controlAccountS2Button,
      android.widget.TextView controlAccountS2Description,
      android.widget.ImageView controlAccountS2Logo,
      com.lorvivik.protect.components.cell.simpletext.SimpleTextCell controlAccountS2PasswordSection,
      android.widget.EditText controlAccountS2PwdEdit,
      android.widget.TextView controlAccountS2ShowPwd,
      android.widget.FrameLayout controlAccountS2Top,
      android.widget.LinearLayout deleteAccountS2PwdCell,
      android.widget.FrameLayout suppressDataBottom) {
    // Hands the component, the root view and the count of observed local fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS2Button = controlAccountS2Button;
    this.controlAccountS2Description = controlAccountS2Description;
    this.controlAccountS2Logo = controlAccountS2Logo;
    this.controlAccountS2PasswordSection = controlAccountS2PasswordSection;
    this.controlAccountS2PwdEdit = controlAccountS2PwdEdit;
    this.controlAccountS2ShowPwd = controlAccountS2ShowPwd;
    this.controlAccountS2Top = controlAccountS2Top;
    this.deleteAccountS2PwdCell = deleteAccountS2PwdCell;
    this.suppressDataBottom = suppressDataBottom;
  }

  /**
   * Abstract so the concrete class can store the value and also mark its bindings dirty. A null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel viewModel);

  /**
   * Returns the last stored value, possibly null, without starting any rebind.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is non-null, it supplies layout parameters to the inflated view. attachToRoot
   * decides whether the view is also added to root.
   */
  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the static return type. The layout id decides what
    // gets inflated.
    return ViewDataBinding.<FragmentControlAccountStep2Binding>inflateInternal(inflater, R.layout.fragment_control_account_step2, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and no attachment, so the view gets no parent
   * layout parameters.
   */
  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStep2Binding>inflateInternal(inflater, R.layout.fragment_control_account_step2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new hierarchy.
   */
  public static FragmentControlAccountStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_control_account_step2.
    return (FragmentControlAccountStep2Binding)bind(component, view, R.layout.fragment_control_account_step2);
  }
}
