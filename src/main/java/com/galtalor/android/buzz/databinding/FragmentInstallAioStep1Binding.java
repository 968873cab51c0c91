/*
 * Exposes the seven views of the fragment_install_aio_step1 layout, including two buttons and
 * their container, as typed final fields. It also provides static factories that inflate that
 * layout or wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass, and that subclass hands the
 * looked-up views to the constructor here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAioStep1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aioInstallImage;

  @NonNull
  public final ImageView aioInstallLightBtm;

  /**
   * Typed only as View, so any view class in the layout at this id fits without a cast failure.
   */
  @NonNull
  public final View aioInstallSpaceTop;

  @NonNull
  public final TextView aioInstallTxt;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayout btns;

  /**
   * Stores the views in the order given; the subclass is responsible for passing each one from its
   * matching slot.
   */
  public FragmentInstallAioStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout aioInstallImage, ImageView aioInstallLightBtm,
      View aioInstallSpaceTop, TextView aioInstallTxt, AppCompatButton btnNo,
      AppCompatButton btnYes, LinearLayout btns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallImage = aioInstallImage;
    this.aioInstallLightBtm = aioInstallLightBtm;
    this.aioInstallSpaceTop = aioInstallSpaceTop;
    this.aioInstallTxt = aioInstallTxt;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.btns = btns;
  }

  /**
   * Wraps an existing view using the default component; the view is expected to come from
   * fragment_install_aio_step1.
   */
  public static FragmentInstallAioStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class, and the cast narrows
    // the result to this type.
    return (FragmentInstallAioStep1Binding)bind(component, view, R.layout.fragment_install_aio_step1);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep1Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAioStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<FragmentInstallAioStep1Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step1, null, false, component);
  }
}
