/*
 * Exposes the sticker step's illustration template view and its view model, and builds the binding
 * by inflating the step00 layout or by attaching to a view already inflated from it. The overloads
 * without a component use the default binding component and forward to the ones with it. Those
 * pass the step00 layout id to the base class and cast the result. The view model is set through
 * an abstract setter that the concrete subclass implements.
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
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_StickerViewModel;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallCameraStep00Binding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field and schedules a rebind; assigning the public
   * field directly skips both steps.
   */
  @Bindable
  public Page010_StickerViewModel mViewModel;

  @NonNull
  public final IllustrationDescription idPage010Template;

  public FragmentInstallCameraStep00Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription idPage010Template) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the base constructor has recorded the component, root and observed-field count.
    this.idPage010Template = idPage010Template;
  }

  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step00 layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallCameraStep00Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step00, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentInstallCameraStep00Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step00, null, false, component);
  }

  public static FragmentInstallCameraStep00Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep00Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting fails with ClassCastException if the view was not inflated from the step00 layout.
    return (FragmentInstallCameraStep00Binding)bind(component, view, R.layout.fragment_install_camera_step00);
  }

  /**
   * Implementations store the model and request a rebind, so its click handling is wired on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable Page010_StickerViewModel viewModel);

  @Nullable
  public Page010_StickerViewModel getViewModel() {
    return mViewModel;
  }
}
