/*
 * Declares the views of the countdown settings layout, a slot for its view model, and the static
 * ways to obtain a binding. The inflate overloads create views from
 * R.layout.fragment_settings_home_countdown, and the bind overloads attach to an existing view.
 * All of them go through ViewDataBinding, which creates the concrete subclass for this layout.
 * That subclass finds the views, passes them to this constructor, and implements setViewModel so
 * that a new model leads to a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel;

public abstract class FragmentSettingsHomeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdownList;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView fourMinCheck;

  @NonNull
  public final LinearLayout fourMinContainer;

  @NonNull
  public final ImageView immediateCheck;

  @NonNull
  public final LinearLayout immediateContainer;

  @NonNull
  public final ImageView oneMinCheck;

  @NonNull
  public final LinearLayout oneMinContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView thirtySecCheck;

  @NonNull
  public final LinearLayout thirtySecContainer;

  @NonNull
  public final ImageView threeMinCheck;

  @NonNull
  public final LinearLayout threeMinContainer;

  @NonNull
  public final ImageView twoMinCheck;

  @NonNull
  public final LinearLayout twoMinContainer;

  @Bindable
  public CountdownSettingsHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers. The views
   * arrive already cast and in this fixed order. Swapping two arguments of the same type still
   * compiles but wires the wrong view into the field.
   */
  public FragmentSettingsHomeCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countdownList, TextView countdownText,
      ImageView fourMinCheck, LinearLayout fourMinContainer, ImageView immediateCheck,
      LinearLayout immediateContainer, ImageView oneMinCheck, LinearLayout oneMinContainer,
      ProgressBar progress, ImageView thirtySecCheck, LinearLayout thirtySecContainer,
      ImageView threeMinCheck, LinearLayout threeMinContainer, ImageView twoMinCheck,
      LinearLayout twoMinContainer) {
    // The base class must be built before the final view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownList = countdownList;
    this.countdownText = countdownText;
    this.fourMinCheck = fourMinCheck;
    this.fourMinContainer = fourMinContainer;
    this.immediateCheck = immediateCheck;
    this.immediateContainer = immediateContainer;
    this.oneMinCheck = oneMinCheck;
    this.oneMinContainer = oneMinContainer;
    this.progress = progress;
    this.thirtySecCheck = thirtySecCheck;
    this.thirtySecContainer = thirtySecContainer;
    this.threeMinCheck = threeMinCheck;
    this.threeMinContainer = threeMinContainer;
    this.twoMinCheck = twoMinCheck;
    this.twoMinContainer = twoMinContainer;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Passing null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable CountdownSettingsHomeFragmentViewModel viewModel);

  @Nullable
  public CountdownSettingsHomeFragmentViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this specific layout and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentSettingsHomeCountdownBinding>inflateInternal(inflater, R.layout.fragment_settings_home_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as default through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching leaves the new view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentSettingsHomeCountdownBinding>inflateInternal(inflater, R.layout.fragment_settings_home_countdown, null, false, component);
  }

  public static FragmentSettingsHomeCountdownBinding bind(@NonNull View view) {
    // The view must be the root of this layout, already inflated, for a binding of this type to be
    // produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHomeCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check the view and choose the matching concrete binding
    // before the cast.
    return (FragmentSettingsHomeCountdownBinding)bind(component, view, R.layout.fragment_settings_home_countdown);
  }
}
