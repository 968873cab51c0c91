/*
 * Declares the binding base for a settings layout that holds an access switch cell, two buttons
 * with a container, two status texts, two progress bars and a link cell, plus one bindable view
 * model. The subclass locates each view and hands it to the constructor in a fixed order, then
 * implements setViewModel to store the model and schedule a rebind. As in the other bindings here,
 * the static factories pass the default binding component to deprecated overloads that inflate or
 * bind through ViewDataBinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

public abstract class FragmentSettingsSomfyaroundBinding extends ViewDataBinding {
  @NonNull
  public final TitleWeldeVia accessAllowedWeldeVia;

  @NonNull
  public final AppCompatButton btnMfa;

  @NonNull
  public final AppCompatButton btnMfa2;

  @NonNull
  public final LinearLayout btnMfaContainer;

  @NonNull
  public final TextView mfaLorawanTxt;

  @NonNull
  public final TextView mfaStatusInfo;

  /**
   * This is a separate view from progress below, and the two must not be confused when wiring.
   */
  @NonNull
  public final ProgressBar mfaTestProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SimpleLinkButtonCell simpleTextCell;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it is.
   */
  @Bindable
  public LorvivikAroundSettingsFragmentViewModel mViewModel;

  /**
   * Views are matched by position, and several share a type (btnMfa and btnMfa2, mfaLorawanTxt and
   * mfaStatusInfo, mfaTestProgress and progress). Swapping such a pair still compiles but wires
   * the wrong view.
   */
  public FragmentSettingsSomfyaroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleWeldeVia accessAllowedWeldeVia, AppCompatButton btnMfa,
      AppCompatButton btnMfa2, LinearLayout btnMfaContainer, TextView mfaLorawanTxt,
      TextView mfaStatusInfo, ProgressBar mfaTestProgress, ProgressBar progress,
      SimpleLinkButtonCell simpleTextCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessAllowedWeldeVia = accessAllowedWeldeVia;
    this.btnMfa = btnMfa;
    this.btnMfa2 = btnMfa2;
    this.btnMfaContainer = btnMfaContainer;
    this.mfaLorawanTxt = mfaLorawanTxt;
    this.mfaStatusInfo = mfaStatusInfo;
    this.mfaTestProgress = mfaTestProgress;
    this.progress = progress;
    this.simpleTextCell = simpleTextCell;
  }

  /**
   * Implementations must assign mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable LorvivikAroundSettingsFragmentViewModel viewModel);

  @Nullable
  public LorvivikAroundSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the default component, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSomfyaroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSomfyaroundBinding bind(@NonNull View view) {
    // Use only on a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for the overloads above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_somfyaround, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSomfyaroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSomfyaroundBinding>inflateInternal(inflater, R.layout.fragment_settings_somfyaround, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSomfyaroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FragmentSettingsSomfyaroundBinding)bind(component, view, R.layout.fragment_settings_somfyaround);
  }
}
