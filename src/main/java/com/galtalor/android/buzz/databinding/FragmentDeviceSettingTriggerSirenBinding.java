/*
 * Declares the typed handle for the siren-trigger settings layout: fourteen view fields for a main
 * text, a progress bar and three option rows named warning, immediate and manual. Each row has a
 * container, a check image, a title and a description. The class holds no view-model variable. The
 * static inflate and bind factories use fragment_device_setting_trigger_siren; the shorter ones
 * fill in DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentDeviceSettingTriggerSirenBinding extends ViewDataBinding {

  /**
   * Each option row is a RelativeLayout container with a check image, a title text and a
   * description text.
   */
  @NonNull
  public final ImageView immediateCheck;

  @NonNull
  public final RelativeLayout immediateContainer;

  @NonNull
  public final TextView immediateDesc;

  @NonNull
  public final TextView immediateTitle;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView manualCheck;

  @NonNull
  public final RelativeLayout manualContainer;

  @NonNull
  public final TextView manualDesc;

  @NonNull
  public final TextView manualTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView warningCheck;

  @NonNull
  public final RelativeLayout warningContainer;

  @NonNull
  public final TextView warningDesc;

  @NonNull
  public final TextView warningTitle;

  /**
   * Each view is stored as passed; the arguments are in alphabetical order of field name, so a
   * subclass must pass its slots in that order and not in layout order.
   */
  public FragmentDeviceSettingTriggerSirenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView immediateCheck, RelativeLayout immediateContainer,
      TextView immediateDesc, TextView immediateTitle, TextView mainText, ImageView manualCheck,
      RelativeLayout manualContainer, TextView manualDesc, TextView manualTitle,
      ProgressBar progress, ImageView warningCheck, RelativeLayout warningContainer,
      TextView warningDesc, TextView warningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immediateCheck = immediateCheck;
    this.immediateContainer = immediateContainer;
    this.immediateDesc = immediateDesc;
    this.immediateTitle = immediateTitle;
    this.mainText = mainText;
    this.manualCheck = manualCheck;
    this.manualContainer = manualContainer;
    this.manualDesc = manualDesc;
    this.manualTitle = manualTitle;
    this.progress = progress;
    this.warningCheck = warningCheck;
    this.warningContainer = warningContainer;
    this.warningDesc = warningDesc;
    this.warningTitle = warningTitle;
  }

  /**
   * Delegates to the four-argument inflate with the default component; attachToRoot decides
   * whether the layout is added to root.
   */
  @NonNull
  public static FragmentDeviceSettingTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDeviceSettingTriggerSirenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingTriggerSirenBinding>inflateInternal(inflater, R.layout.fragment_device_setting_trigger_siren, null, false, component);
  }

  /**
   * The cast holds only if the view was inflated from this layout.
   */
  public static FragmentDeviceSettingTriggerSirenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingTriggerSirenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceSettingTriggerSirenBinding)bind(component, view, R.layout.fragment_device_setting_trigger_siren);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where inflation with a parent names the layout resource; the other inflate variants
    // reach inflateInternal through it or directly with a null parent.
    return ViewDataBinding.<FragmentDeviceSettingTriggerSirenBinding>inflateInternal(inflater, R.layout.fragment_device_setting_trigger_siren, root, attachToRoot, component);
  }
}
