/*
 * Gives typed access to the fragment_help layout through eight final view fields and one bindable
 * HelpFragmentViewModel variable. The view fields are five AppCompatButton views, a TitleWeldeVia,
 * an ImageView and a TextView. They are set once by the constructor, while the model can be
 * replaced at any time through the abstract setViewModel, which a concrete subclass implements.
 * The static bind and inflate overloads resolve the default component or take one, and cast the
 * binding made for this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdvices;

  @NonNull
  public final AppCompatButton btnAxa;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnLogcat;

  @NonNull
  public final AppCompatButton btnTuto;

  @NonNull
  public final TitleWeldeVia debugModeActivationWeldeVia;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  public HelpFragmentViewModel mViewModel;

  /**
   * A subclass supplies every view in this exact order; an argument out of place would bind a
   * field to the wrong button.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdvices, AppCompatButton btnAxa, AppCompatButton btnHelp,
      AppCompatButton btnLogcat, AppCompatButton btnTuto, TitleWeldeVia debugModeActivationWeldeVia,
      ImageView icon, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvices = btnAdvices;
    this.btnAxa = btnAxa;
    this.btnHelp = btnHelp;
    this.btnLogcat = btnLogcat;
    this.btnTuto = btnTuto;
    this.debugModeActivationWeldeVia = debugModeActivationWeldeVia;
    this.icon = icon;
    this.txtVersion = txtVersion;
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable HelpFragmentViewModel viewModel);

  @Nullable
  public HelpFragmentViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_help layout for the cast to succeed.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only if attachToRoot is true.
    return (FragmentHelpBinding)inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return (FragmentHelpBinding)inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }
}
