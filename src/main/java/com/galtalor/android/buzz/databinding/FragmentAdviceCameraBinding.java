/*
 * Gives typed access to the views of the fragment_advice_camera layout and to its bindable view
 * model, and offers static factories that build a binding for that layout. The overloads without a
 * component look up the default component and forward to the ones that take one. Those pass the
 * layout id to the ViewDataBinding helpers, which return the concrete subclass; that subclass sets
 * mountingAdviceTemplate and implements setViewModel.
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
import com.galtalor.android.buzz.activity.installation.camera.pages.PageCamera_AdviceViewModel;
import com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice;

public abstract class FragmentAdviceCameraBinding extends ViewDataBinding {
  @NonNull
  public final MountingAdvice mountingAdviceTemplate;

  @Bindable
  public PageCamera_AdviceViewModel mViewModel;

  public FragmentAdviceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MountingAdvice mountingAdviceTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mountingAdviceTemplate = mountingAdviceTemplate;
  }

  public abstract void setViewModel(@Nullable PageCamera_AdviceViewModel viewModel);

  @Nullable
  public PageCamera_AdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from whatever was registered
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdviceCameraBinding>inflateInternal(inflater, R.layout.fragment_advice_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAdviceCameraBinding>inflateInternal(inflater, R.layout.fragment_advice_camera, null, false, component);
  }

  public static FragmentAdviceCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdviceCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast expects a view that
    // came from fragment_advice_camera.
    return (FragmentAdviceCameraBinding)bind(component, view, R.layout.fragment_advice_camera);
  }
}
