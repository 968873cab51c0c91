/*
 * Holds typed references to four views of the fragment_install_pir_step0 layout: a button, a
 * ProgressWheel loader, an image and a title. It declares no bindable variables, so callers work
 * these views directly. Each static inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or bind with the same layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallPirStep0Binding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ProgressWheel btnNextLoader;

  @NonNull
  public final ImageView imgInstallFob;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass passes these views by slot index, so the parameter order here must match the
   * casts there.
   */
  public FragmentInstallPirStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ProgressWheel btnNextLoader,
      ImageView imgInstallFob, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextLoader = btnNextLoader;
    this.imgInstallFob = imgInstallFob;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallPirStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component behaves the same as taking the default.
    return ViewDataBinding.<FragmentInstallPirStep0Binding>inflateInternal(inflater, R.layout.fragment_install_pir_step0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentInstallPirStep0Binding>inflateInternal(inflater, R.layout.fragment_install_pir_step0, null, false, component);
  }

  public static FragmentInstallPirStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the pir step 0 layout.
    return (FragmentInstallPirStep0Binding)bind(component, view, R.layout.fragment_install_pir_step0);
  }
}
