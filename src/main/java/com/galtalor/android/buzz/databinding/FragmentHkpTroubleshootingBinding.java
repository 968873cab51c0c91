/*
 * Declares the typed view references for the fragment_hkp_troubleshooting layout, along with
 * static factories that create a binding or attach one to existing views. Every inflate overload
 * and bind lead into ViewDataBinding with this layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the fields through the
 * constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ZoomImageView;

abstract public class FragmentHkpTroubleshootingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ZoomImageView imgNotice1;

  @NonNull
  public final ZoomImageView imgNotice2;

  @NonNull
  public final ZoomImageView imgNotice3;

  @NonNull
  public final ZoomImageView imgNotice4;

  @NonNull
  public final ZoomImageView imgNotice5;

  @NonNull
  public final ZoomImageView imgNotice6;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * Every view reference is final and assigned once here. _localFieldCount is handed to the base
   * class as the number of observable slots the subclass tracks.
   */
  public FragmentHkpTroubleshootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext, ZoomImageView imgNotice1, ZoomImageView imgNotice2,
      ZoomImageView imgNotice3, ZoomImageView imgNotice4, ZoomImageView imgNotice5, ZoomImageView imgNotice6,
      ProgressBar progress, TextView title1, TextView title2, TextView title3, TextView title4,
      TextView title5, TextView title6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.imgNotice1 = imgNotice1;
    this.imgNotice2 = imgNotice2;
    this.imgNotice3 = imgNotice3;
    this.imgNotice4 = imgNotice4;
    this.imgNotice5 = imgNotice5;
    this.imgNotice6 = imgNotice6;
    this.progress = progress;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @NonNull
  public static FragmentHkpTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers get the same binding as the deprecated
    // overload without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHkpTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHkpTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hkp_troubleshooting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHkpTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentHkpTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_hkp_troubleshooting, null, false, component);
  }

  public static FragmentHkpTroubleshootingBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_hkp_troubleshooting layout; bind does
    // not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHkpTroubleshootingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentHkpTroubleshootingBinding)bind(component, view, R.layout.fragment_hkp_troubleshooting);
  }
}
