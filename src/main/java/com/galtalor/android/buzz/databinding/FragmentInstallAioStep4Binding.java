/*
 * Exposes six views of the fragment_install_aio_step4 layout as typed final fields: yes and no
 * buttons, their question container and text, an ImageView, and a CircularLoadingCell progress
 * view. Static factories inflate that layout or wrap a view inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated variants. Those
 * variants call ViewDataBinding, which builds the concrete subclass that passes the views to the
 * constructor here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;

public abstract class FragmentInstallAioStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayout containerQuestions;

  @NonNull
  public final ImageView picQrcode;

  /**
   * A CircularLoadingCell from an imported component package rather than a platform widget.
   */
  @NonNull
  public final CircularLoadingCell progress;

  @NonNull
  public final TextView textQuestion;

  /**
   * Stores the views in parameter order; the subclass must pass each one from its matching array
   * slot.
   */
  public FragmentInstallAioStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes,
      LinearLayout containerQuestions, ImageView picQrcode, CircularLoadingCell progress,
      TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerQuestions = containerQuestions;
    this.picQrcode = picQrcode;
    this.progress = progress;
    this.textQuestion = textQuestion;
  }

  /**
   * Wraps an already inflated fragment_install_aio_step4 view using the default component.
   */
  public static FragmentInstallAioStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, and the cast narrows the
    // result to this type.
    return (FragmentInstallAioStep4Binding)bind(component, view, R.layout.fragment_install_aio_step4);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep4Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAioStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so getRoot() is detached on return.
    return ViewDataBinding.<FragmentInstallAioStep4Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step4, null, false, component);
  }
}
