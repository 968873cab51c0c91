/*
 * Gives typed access to the alternate way Wi-Fi layout: its one mapped view, jalsaDexTemplate of
 * type JalsaDex, and the page view model meant for it. All inflate and bind overloads reach the
 * base ViewDataBinding with this layout resource and cast the result to this type, adding
 * DataBindingUtil.getDefaultComponent() when no component is given. The view model is stored
 * through the abstract setViewModel, and the subclass's binding pass later feeds it into
 * jalsaDexTemplate.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page110_AlternateWayWifiViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallSocv2AlternateWayWifiBinding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDexTemplate;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  public Page110_AlternateWayWifiViewModel mViewModel;

  /**
   * Takes the view already looked up in the layout so the field can be final; _localFieldCount is
   * how many observable fields the base class tracks.
   */
  public FragmentInstallSocv2AlternateWayWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable Page110_AlternateWayWifiViewModel viewModel);

  @Nullable
  public Page110_AlternateWayWifiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2AlternateWayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2AlternateWayWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlternateWayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlternateWayWifiBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alternate_way_wifi, root, attachToRoot, component);
  }

  /**
   * With a null parent and false for attaching, the root view is returned detached for the caller
   * to place.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlternateWayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlternateWayWifiBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alternate_way_wifi, null, false, component);
  }

  /**
   * The view must be this layout's root, since the base bind receives this layout resource and its
   * result is cast to this type.
   */
  public static FragmentInstallSocv2AlternateWayWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2AlternateWayWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2AlternateWayWifiBinding)bind(component, view, R.layout.fragment_install_socv2_alternate_way_wifi);
  }
}
