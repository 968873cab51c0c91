/*
 * Declares the typed handle for fragment_install_sd_step_name. It has public final fields for the
 * next button, its loading wheel and the editName text field, and a Page_NameViewModel slot filled
 * through the abstract setViewModel. Its static inflate and bind methods all resolve to
 * R.layout.fragment_install_sd_step_name. FragmentInstallSdStepNameBindingImpl passes these three
 * views from slots 8, 9 and 3 of its mapped bindings array and registers six local fields.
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
 * What the data binding compiler generates for fragment_install_sd_step_name: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSdStepNameBinding extends ViewDataBinding {
  /**
   * The Impl binds no expression to btnNext, so callers set it up only through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  /**
   * Held only as a view reference; the Impl's executeBindings writes nothing to it.
   */
  @NonNull
  public final com.pnikosis.materialishprogress.ProgressWheel btnNextLoader;

  /**
   * The Impl writes viewModel.deviceName into this field and sends each text change back through
   * editNameTextChanged.
   */
  @NonNull
  public final android.widget.EditText editName;

  /**
   * Read by the Impl's executeBindings, its inverse text listener and its click callback; the
   * listener and the callback skip their view model calls when it is null.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel mViewModel;

  /**
   * The parameter order matches the Impl's super call: btnNext from slot 8, btnNextLoader from 9,
   * editName from 3.
   */
  protected FragmentInstallSdStepNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      com.pnikosis.materialishprogress.ProgressWheel btnNextLoader,
      android.widget.EditText editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextLoader = btnNextLoader;
    this.editName = editName;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentInstallSdStepNameBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentInstallSdStepNameBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_name, null, false, component);
  }

  public static FragmentInstallSdStepNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_install_sd_step_name.
    return (FragmentInstallSdStepNameBinding)bind(component, view, R.layout.fragment_install_sd_step_name);
  }
}
