/*
 * Exposes the views of the fragment_install_aio_step0 layout as typed final fields and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and those call into ViewDataBinding. ViewDataBinding creates the concrete
 * subclass for this layout, whose constructor fills the three fields here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAioStep0Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aioInstallCongrats;

  @NonNull
  public final TextView aioInstallTxt;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Receives the views already looked up by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding and sets how many observable fields the binding can track.
   */
  public FragmentInstallAioStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aioInstallCongrats, TextView aioInstallTxt, AppCompatButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallCongrats = aioInstallCongrats;
    this.aioInstallTxt = aioInstallTxt;
    this.btnNext = btnNext;
  }

  public static FragmentInstallAioStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view tree is added to root; with a null root the caller
    // must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the general result to this type.
    return (FragmentInstallAioStep0Binding)bind(component, view, R.layout.fragment_install_aio_step0);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep0Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAioStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the returned root is detached until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentInstallAioStep0Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step0, null, false, component);
  }
}
