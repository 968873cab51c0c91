/*
 * Gives typed access to the timeout-error page layout: two buttons, a text view, a title and a
 * bindable PageErrorTimeoutViewModel. The subclass implements setViewModel to store the model and
 * schedule a rebind, and getViewModel returns whatever was stored last. Static factories inflate
 * fragment_pir_err_timeout or bind an existing view of it, using the default component when none
 * is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel;

public abstract class FragmentPirErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public PageErrorTimeoutViewModel mViewModel;

  /**
   * Parameters are positional and must match the subclass's casts: btnHelp comes from slot 3,
   * btnRetry from slot 2, text from slot 1 and title from slot 4.
   */
  public FragmentPirErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHelp, AppCompatButton btnRetry, TextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can mark its dirty bit and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable PageErrorTimeoutViewModel viewModel);

  @Nullable
  public PageErrorTimeoutViewModel getViewModel() {
    // Null until setViewModel has been given a model, and null again if it is later given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.fragment_pir_err_timeout.
    return ViewDataBinding.<FragmentPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_pir_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_pir_err_timeout, null, false, component);
  }

  public static FragmentPirErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPirErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_pir_err_timeout.
    return (FragmentPirErrTimeoutBinding)bind(component, view, R.layout.fragment_pir_err_timeout);
  }
}
