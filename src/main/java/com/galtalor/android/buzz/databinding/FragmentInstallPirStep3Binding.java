/*
 * Exposes the done button, its ProgressWheel loader, an image and the title text of the
 * fragment_install_pir_step3 layout as typed fields. It builds the binding by inflating that
 * layout or by binding an existing view of it. The two-argument bind and the component-free
 * inflate overloads pick up DataBindingUtil's default component and delegate to the @Deprecated
 * overloads that accept an explicit component. No variables are declared, so the binding holds
 * nothing beyond the views.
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

public abstract class FragmentInstallPirStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ProgressWheel btnDoneLoader;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0 because it watches none.
   */
  public FragmentInstallPirStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, ProgressWheel btnDoneLoader,
      ImageView imageView3, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnDoneLoader = btnDoneLoader;
    this.imageView3 = imageView3;
    this.txtTitle = txtTitle;
  }

  public static FragmentInstallPirStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentInstallPirStep3Binding)bind(component, view, R.layout.fragment_install_pir_step3);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInstallPirStep3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pir_step3, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInstallPirStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return (FragmentInstallPirStep3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pir_step3, null, false, component);
  }
}
