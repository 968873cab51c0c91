/*
 * Declares the typed binding for the add-user confirmation layout with email: three views exposed
 * as final fields, a bindable view model in mViewModel, and static factories. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.inflateInternal with R.layout.fragment_adduser_step3_with_email. bind
 * does the same for a view that is already inflated. The concrete subclass supplies setViewModel
 * and fills the view fields through this constructor.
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
 * What the data binding compiler generates for fragment_adduser_step3_with_email: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentAdduserStep3WithEmailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonShare;

  @NonNull
  public final android.widget.ImageView picUser;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel mViewModel;

  protected FragmentAdduserStep3WithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonBack,
      androidx.appcompat.widget.AppCompatButton buttonShare,
      android.widget.ImageView picUser) {
    // The local field count is the number of observables the subclass may register listeners for;
    // this class keeps none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonShare = buttonShare;
    this.picUser = picUser;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdduserStep3WithEmailBinding>inflateInternal(inflater, R.layout.fragment_adduser_step3_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdduserStep3WithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentAdduserStep3WithEmailBinding>inflateInternal(inflater, R.layout.fragment_adduser_step3_with_email, null, false, component);
  }

  public static FragmentAdduserStep3WithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdduserStep3WithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdduserStep3WithEmailBinding)bind(component, view, R.layout.fragment_adduser_step3_with_email);
  }
}
