/*
 * Holds references to the three views of the contact-us help dialog layout and to the view model
 * bound to it. It also offers static factories that inflate that layout or attach to a view that
 * is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_help_contact_us, and every bind overload ends in ViewDataBinding.bind. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel, which stores mViewModel and schedules the rebind that passes the view model's cell
 * models to callText and sendMail.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class DialogHelpContactUsBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell callText;

  @NonNull
  public final ConstraintLayout popup;

  @NonNull
  public final IconTitleCell sendMail;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  public ContactUsDialogFragmentViewModel mViewModel;

  public DialogHelpContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell callText, ConstraintLayout popup, IconTitleCell sendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callText = callText;
    this.popup = popup;
    this.sendMail = sendMail;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind, because getViewModel reads
   * only that field.
   */
  public abstract void setViewModel(@Nullable ContactUsDialogFragmentViewModel viewModel);

  @Nullable
  public ContactUsDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet part of
    // any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_help_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_help_contact_us, null, false, component);
  }

  public static DialogHelpContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_help_contact_us, because bind resolves
    // the binding for that layout id.
    return (DialogHelpContactUsBinding)bind(component, view, R.layout.dialog_help_contact_us);
  }
}
