/*
 * Declares the typed view references and the bindable HomeFragmentViewModel for the fragment_home
 * layout. It also provides static factories that inflate the layout or attach a binding to an
 * existing view. setViewModel is left to the concrete binding, while getViewModel just returns the
 * stored field. Factories that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.HomeFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

abstract public class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ProgressWheel btnSignUpLoader;

  @NonNull
  public final TextView txtDiscover;

  @Bindable
  public HomeFragmentViewModel mViewModel;

  /**
   * Each view reference is assigned once here. _localFieldCount tells the base class how many
   * observable slots the subclass registers.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignIn, AppCompatButton btnSignUp, ProgressWheel btnSignUpLoader, TextView txtDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnSignUpLoader = btnSignUpLoader;
    this.txtDiscover = txtDiscover;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_home layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
