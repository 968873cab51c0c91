/*
 * Gives typed access to the alarm banner advice layout: its one mapped view,
 * contentButtonsTemplate, and the page view model meant for it. Every inflate and bind overload
 * ends in the base ViewDataBinding's inflateInternal or bind with the same layout resource, and
 * the result is cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first. The view model is stored through the abstract
 * setViewModel, whose subclass also marks it dirty so the next binding pass pushes it into the
 * views.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page083_AlarmBannerAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallSocv2AlarmBannerBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  public Page083_AlarmBannerAdviceViewModel mViewModel;

  /**
   * Receives the view already looked up in the layout, so the field can be final; _localFieldCount
   * is the number of observable fields the base class will track for this layout.
   */
  public FragmentInstallSocv2AlarmBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable Page083_AlarmBannerAdviceViewModel viewModel);

  @Nullable
  public Page083_AlarmBannerAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2AlarmBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2AlarmBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlarmBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlarmBannerBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alarm_banner, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view has no parent until
   * the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AlarmBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AlarmBannerBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_alarm_banner, null, false, component);
  }

  /**
   * The view is expected to be the root of this same layout, because the base bind is told this
   * layout resource and its result is cast to this type.
   */
  public static FragmentInstallSocv2AlarmBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2AlarmBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2AlarmBannerBinding)bind(component, view, R.layout.fragment_install_socv2_alarm_banner);
  }
}
