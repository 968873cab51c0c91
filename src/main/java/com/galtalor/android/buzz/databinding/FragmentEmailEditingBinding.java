/*
 * Typed handle for the fragment_email_editing layout, giving direct access to its email label, the
 * two email entry fields, the not-validated container with its receive button, the validate button
 * and a progress bar. It declares no bindable variables, so it is used only to reach views:
 * callers inflate or bind through the static overloads, all of which resolve through the data
 * binding library for this one layout resource, and then read the final fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentEmailEditingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReceive;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final LinearLayout containerNotValidated;

  @NonNull
  public final EditText editConfirmEmail;

  @NonNull
  public final EditText editNewEmail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtEmail;

  /**
   * The views arrive already looked up by the concrete subclass and are kept as final fields, so
   * each reference is fixed for the binding's lifetime and none is re-queried later.
   */
  public FragmentEmailEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReceive, AppCompatButton btnValidate, LinearLayout containerNotValidated,
      EditText editConfirmEmail, EditText editNewEmail, ProgressBar progress, TextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.btnValidate = btnValidate;
    this.containerNotValidated = containerNotValidated;
    this.editConfirmEmail = editConfirmEmail;
    this.editNewEmail = editNewEmail;
    this.progress = progress;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, so every inflate path ends in inflateInternal with
    // fragment_email_editing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailEditingBinding>inflateInternal(inflater, R.layout.fragment_email_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root not attached to any parent; the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentEmailEditingBinding>inflateInternal(inflater, R.layout.fragment_email_editing, null, false, component);
  }

  public static FragmentEmailEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_email_editing for bind to yield this binding type and for
    // the cast to hold.
    return (FragmentEmailEditingBinding)bind(component, view, R.layout.fragment_email_editing);
  }
}
