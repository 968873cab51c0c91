/*
 * Exposes the button and the two text views of the dialog_password_reset layout as final fields,
 * set once in the constructor from views the subclass has looked up. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. Bind overloads wrap an existing root
 * through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the views are driven only
 * through these fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field order (button, text, title), and the subclass maps them from binding
   * slots 3, 2 and 1.
   */
  public DialogPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignIn, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_reset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password_reset, null, false, component);
  }

  public static DialogPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root of dialog_password_reset, because bind resolves by that
    // layout id.
    return (DialogPasswordResetBinding)bind(component, view, R.layout.dialog_password_reset);
  }
}
