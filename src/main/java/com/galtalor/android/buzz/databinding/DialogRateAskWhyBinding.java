/*
 * Holds the dialog_rate_ask_why layout's image, message field, progress bar and two buttons as
 * final references, assigned once in the constructor. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, with or without a parent. The bind overloads attach to
 * a root that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variables exist, so callers read and write
 * these views directly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogRateAskWhyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText message;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views arrive in field order (btnClose, btnSend, imageView, message, progress), and the
   * subclass supplies them from slots 5, 4, 1, 2 and 3.
   */
  public DialogRateAskWhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, AppCompatButton btnSend, ImageView imageView, EditText message,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.imageView = imageView;
    this.message = message;
    this.progress = progress;
  }

  @NonNull
  public static DialogRateAskWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateAskWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAskWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_ask_why, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateAskWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_ask_why, null, false, component);
  }

  public static DialogRateAskWhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAskWhyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast assumes view is that layout's
    // root.
    return (DialogRateAskWhyBinding)bind(component, view, R.layout.dialog_rate_ask_why);
  }
}
