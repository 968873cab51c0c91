/*
 * Declares the typed binding for the geofence home layout. Fifteen final fields expose fourteen
 * views and one nested binding, all set once by the constructor from what the implementation
 * locates, and mViewModel carries the bindable view model. The plain inflate and bind overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, which do the work
 * against R.layout.fragment_geofence_home. setViewModel is left to the implementation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragmentViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

public abstract class FragmentGeofenceHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDisableFob;

  /**
   * This field is not a view but a nested binding, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final CellPresenceFobUpsellBinding cellPresenceFobUpsell;

  @NonNull
  public final TitleWeldeVia enterDetectionWeldeVia;

  @NonNull
  public final TitleWeldeVia exitDetectionWeldeVia;

  @NonNull
  public final ImageView fobProfilePic;

  @NonNull
  public final TextView geofencingExplain1;

  @NonNull
  public final TextView geofencingExplain2;

  @NonNull
  public final RelativeLayout geofencingKeyfobSetupContainer;

  @NonNull
  public final TextView geofencingKeyfobSetupExplain;

  @NonNull
  public final TextView geofencingKeyfobSetupMoreInfo;

  @NonNull
  public final AppCompatTextView geofencingKeyfobSetupName;

  @NonNull
  public final FrameLayout geofencingKeyfobSetupPic;

  @NonNull
  public final TextView geofencingMoreInfo;

  @NonNull
  public final TextView geofencingTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written by the implementation's setViewModel and returned by getViewModel; it is null until
   * set.
   */
  @Bindable
  public GeofencingHomeFragmentViewModel mViewModel;

  /**
   * Each argument is stored as given. _localFieldCount tells the base class how many observables
   * the implementation registers.
   */
  public FragmentGeofenceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoDisableFob, CellPresenceFobUpsellBinding cellPresenceFobUpsell,
      TitleWeldeVia enterDetectionWeldeVia, TitleWeldeVia exitDetectionWeldeVia,
      ImageView fobProfilePic, TextView geofencingExplain1, TextView geofencingExplain2,
      RelativeLayout geofencingKeyfobSetupContainer, TextView geofencingKeyfobSetupExplain,
      TextView geofencingKeyfobSetupMoreInfo, AppCompatTextView geofencingKeyfobSetupName,
      FrameLayout geofencingKeyfobSetupPic, TextView geofencingMoreInfo, TextView geofencingTitle,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDisableFob = autoDisableFob;
    this.cellPresenceFobUpsell = cellPresenceFobUpsell;
    this.enterDetectionWeldeVia = enterDetectionWeldeVia;
    this.exitDetectionWeldeVia = exitDetectionWeldeVia;
    this.fobProfilePic = fobProfilePic;
    this.geofencingExplain1 = geofencingExplain1;
    this.geofencingExplain2 = geofencingExplain2;
    this.geofencingKeyfobSetupContainer = geofencingKeyfobSetupContainer;
    this.geofencingKeyfobSetupExplain = geofencingKeyfobSetupExplain;
    this.geofencingKeyfobSetupMoreInfo = geofencingKeyfobSetupMoreInfo;
    this.geofencingKeyfobSetupName = geofencingKeyfobSetupName;
    this.geofencingKeyfobSetupPic = geofencingKeyfobSetupPic;
    this.geofencingMoreInfo = geofencingMoreInfo;
    this.geofencingTitle = geofencingTitle;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable GeofencingHomeFragmentViewModel viewModel);

  @Nullable
  public GeofencingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent through the deprecated overload, using the default component.
   */
  @NonNull
  public static FragmentGeofenceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static FragmentGeofenceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from fragment_geofence_home.
   */
  @NonNull
  public static FragmentGeofenceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceHomeBinding>inflateInternal(inflater, R.layout.fragment_geofence_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceHomeBinding>inflateInternal(inflater, R.layout.fragment_geofence_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is this one.
    return (FragmentGeofenceHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_geofence_home);
  }
}
