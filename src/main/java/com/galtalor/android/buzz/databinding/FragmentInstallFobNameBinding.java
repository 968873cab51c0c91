/*
 * Exposes the views of the fragment_install_fob_name layout as final typed fields, plus the static
 * factory methods for that layout. Callers without a component use the inflate or bind overloads
 * that fetch DataBindingUtil's default component. Those overloads forward to the deprecated
 * overloads, which are the only places the layout id appears. Both inflation paths end in
 * ViewDataBinding.inflateInternal, and binding an already inflated view ends in
 * ViewDataBinding.bind. Each path returns a subclass instance whose constructor supplies the
 * views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallFobNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText editFob;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each view is stored once, in this constructor, and the fields never change afterwards. The
   * container, the text input, the progress indicator and the button therefore remain the same
   * objects for the binding's lifetime.
   */
  public FragmentInstallFobNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, RelativeLayout content, EditText editFob,
      ProgressBar progress, TextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.content = content;
    this.editFob = editFob;
    this.progress = progress;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallFobNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the choice of component stays in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobNameBinding>inflateInternal(inflater, R.layout.fragment_install_fob_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the returned root carries no layout params from a container
    // until a caller attaches it.
    return ViewDataBinding.<FragmentInstallFobNameBinding>inflateInternal(inflater, R.layout.fragment_install_fob_name, null, false, component);
  }

  public static FragmentInstallFobNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static ViewDataBinding.bind is typed as the base class and is narrowed
    // here.
    return (FragmentInstallFobNameBinding)bind(component, view, R.layout.fragment_install_fob_name);
  }
}
