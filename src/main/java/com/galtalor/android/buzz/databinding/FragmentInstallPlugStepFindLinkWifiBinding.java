/*
 * Gives typed access to the four views of the find-link-wifi step: a button, an ImageView and two
 * TextViews. Callers get an instance from the inflate overloads, which create
 * fragment_install_plug_step_find_link_wifi through ViewDataBinding.inflateInternal. They can also
 * use bind, which resolves the binding of a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default component, so only the deprecated
 * two-argument and four-argument forms reach ViewDataBinding. Each field is final and set once by
 * the constructor, which a subclass calls with the views in button, image, subtext, text order.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStepFindLinkWifiBinding extends ViewDataBinding {
  public FragmentInstallPlugStepFindLinkWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button wifiSettingsButton, ImageView wifiSettingsImageview,
      TextView wifiSettingsSubtextTextview, TextView wifiSettingsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiSettingsButton = wifiSettingsButton;
    this.wifiSettingsImageview = wifiSettingsImageview;
    this.wifiSettingsSubtextTextview = wifiSettingsSubtextTextview;
    this.wifiSettingsTextview = wifiSettingsTextview;
  }

  @NonNull
  public final Button wifiSettingsButton;

  @NonNull
  public final ImageView wifiSettingsImageview;

  @NonNull
  public final TextView wifiSettingsSubtextTextview;

  @NonNull
  public final TextView wifiSettingsTextview;

  @NonNull
  public static FragmentInstallPlugStepFindLinkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepFindLinkWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepFindLinkWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStepFindLinkWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step_find_link_wifi, null, false, component); 
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepFindLinkWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStepFindLinkWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step_find_link_wifi, root, attachToRoot, component); 
  }

  public static FragmentInstallPlugStepFindLinkWifiBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStepFindLinkWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugStepFindLinkWifiBinding)bind(component, view, R.layout.fragment_install_plug_step_find_link_wifi); 
  }
}
