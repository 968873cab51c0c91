/*
 * Abstract base for the test-radio page binding, holding the content-buttons view and the bound
 * view model. Its static factories inflate or bind the fragment_install_outdoorsirenv2_test_radio
 * layout. Each overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * uses DataBindingUtil's default component when none is passed. A subclass must supply
 * setViewModel and the logic that pushes the model into the views.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2TestRadioBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps out of the layout.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  public Page070_TestRadioViewModel mViewModel;

  public FragmentInstallOutdoorsirenv2TestRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * Implementations store the model and schedule a rebind, so the content buttons receive the
   * model's nested view model.
   */
  public abstract void setViewModel(@Nullable Page070_TestRadioViewModel viewModel);

  @Nullable
  public Page070_TestRadioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a null component here has the same effect as not choosing one.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2TestRadioBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_test_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and is not attached
    // to anything.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2TestRadioBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_test_radio, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2TestRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2TestRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the test-radio layout.
    return (FragmentInstallOutdoorsirenv2TestRadioBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_test_radio);
  }
}
