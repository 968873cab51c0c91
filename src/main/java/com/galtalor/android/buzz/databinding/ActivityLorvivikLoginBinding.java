/*
 * Turns the login layout into a typed object. The static inflate and bind entry points hand the
 * layout id to ViewDataBinding, which builds the concrete subclass and passes the four id-carrying
 * views into the constructor here. Callers then read the views as final fields and supply the view
 * model through the abstract setter, whose implementation schedules the rebind. The one- and
 * three-argument overloads fill in the default binding component and forward, so every path ends
 * in inflateInternal or the base bind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.LoginActivityImplViewModel;

/**
 * Binding for R.layout.activity_lorvivik_login. It holds the views that carry ids and the bindable
 * view model. ActivityLorvivikLoginBindingImpl does the binding work.
 */
public abstract class ActivityLorvivikLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView smallLogo;

  @Bindable
  public LoginActivityImplViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes one, for
   * the view model's alpha observable.
   */
  public ActivityLorvivikLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ImageView logoBg, MotionLayout motionLayout, ImageView smallLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.logoBg = logoBg;
    this.motionLayout = motionLayout;
    this.smallLogo = smallLogo;
  }

  public abstract void setViewModel(@Nullable LoginActivityImplViewModel viewModel);

  @Nullable
  public LoginActivityImplViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model has been
    // set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view; the component
    // comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikLoginBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as by setContentView; see the cast rule below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikLoginBinding>inflateInternal(inflater, R.layout.activity_lorvivik_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikLoginBinding>inflateInternal(inflater, R.layout.activity_lorvivik_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lorvivik_login for the cast to hold.
    return (ActivityLorvivikLoginBinding)bind(component, view, R.layout.activity_lorvivik_login);
  }
}
