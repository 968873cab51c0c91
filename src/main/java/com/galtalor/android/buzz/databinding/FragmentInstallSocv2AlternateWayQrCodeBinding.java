/*
 * Resolves the alternate way QR code layout to a typed binding that also holds the page view model
 * bound to it. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that calls
 * inflateInternal with this layout resource. bind works the same way through the base bind and
 * casts the result. The view model is set only through the abstract setViewModel, whose subclass
 * flags it so the next binding pass pushes it into jalsaDexTemplate.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page112_AlternateWayQrCodeViewModel;
import com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons.BigSquareImageTwoButtons;

/**
 * Typed handle on the alternate way QR code layout; its one bound view is jalsaDexTemplate,
 * a BigSquareImageTwoButtons.
 */
public abstract class FragmentInstallSocv2AlternateWayQrCodeBinding extends ViewDataBinding {
  /**
   * Final and non-null because the subclass constructor hands in the view found in the layout
   * before any binding runs.
   */
  @NonNull
  public final BigSquareImageTwoButtons jalsaDexTemplate;

  /**
   * Stored only by the subclass's setViewModel and returned unchanged by getViewModel; null until
   * a view model is set.
   */
  @Bindable
  public Page112_AlternateWayQrCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the view is passed
   * in already looked up.
   */
  public FragmentInstallSocv2AlternateWayQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigSquareImageTwoButtons jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations write mViewModel and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable Page112_AlternateWayQrCodeViewModel viewModel);

  @Nullable
  public Page112_AlternateWayQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2AlternateWayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2AlternateWayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlternateWayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlternateWayQrCodeBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alternate_way_qr_code, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the root view comes back without a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlternateWayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlternateWayQrCodeBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alternate_way_qr_code, null, false, component);
  }

  /**
   * Expects the root view of this same layout, since the base bind is given this layout resource
   * and its result is cast to this type.
   */
  public static FragmentInstallSocv2AlternateWayQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2AlternateWayQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2AlternateWayQrCodeBinding)bind(component, view, R.layout.fragment_install_socv2_alternate_way_qr_code);
  }
}
