/*
 * Declares the views of the control account installer's first step, together with a bindable view
 * model property that subclasses push into the layout. The inflate and bind methods create or
 * attach a binding for fragment_control_account_installer_step1, and the short forms use the
 * default component. Callers are expected to inflate or bind first and then call setViewModel. The
 * implementation marks the binding dirty and queues a rebind whenever the model changes. Until a
 * model is set, getViewModel returns null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel;

public abstract class FragmentControlAccountInstallerStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton controlAccountS1BtnValidate;

  @NonNull
  public final TextView controlAccountS1Description;

  @NonNull
  public final FrameLayout controlAccountS1Top;

  @Bindable
  public ControlAccountInstallerStep1FragmentViewModel mViewModel;

  public FragmentControlAccountInstallerStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton controlAccountS1BtnValidate,
      TextView controlAccountS1Description, FrameLayout controlAccountS1Top) {
    // The subclass passes one observable slot here, which it uses to watch the model's picture
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS1BtnValidate = controlAccountS1BtnValidate;
    this.controlAccountS1Description = controlAccountS1Description;
    this.controlAccountS1Top = controlAccountS1Top;
  }

  @NonNull
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with the same layout resource.
    return ViewDataBinding.<FragmentControlAccountInstallerStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_installer_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentControlAccountInstallerStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_installer_step1, null, false, component);
  }

  public static FragmentControlAccountInstallerStep1Binding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout so that the base call can return a binding of this
    // type.
    return (FragmentControlAccountInstallerStep1Binding)bind(component, view, R.layout.fragment_control_account_installer_step1);
  }

  /**
   * Implementations store the model, mark it dirty and queue a rebind, so the picture is read
   * again on the next pass.
   */
  public abstract void setViewModel(@Nullable ControlAccountInstallerStep1FragmentViewModel viewModel);

  @Nullable
  public ControlAccountInstallerStep1FragmentViewModel getViewModel() {
    // Returns the stored model without triggering any binding work.
    return mViewModel;
  }
}
