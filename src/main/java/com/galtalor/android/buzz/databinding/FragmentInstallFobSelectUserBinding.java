/*
 * Wraps the views of the fragment_install_fob_select_user layout in final typed fields: a
 * container, a progress indicator, two text views and a RecyclerView. The static inflate and bind
 * methods create or attach the binding. Overloads without a component obtain DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Only those deprecated
 * overloads name the layout id, and they call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which produce a concrete subclass instance. That instance assigns every
 * view field exactly once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallFobSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView userList;

  /**
   * Assigns each view reference once. The RecyclerView is stored as is, with no adapter or layout
   * manager attached here.
   */
  public FragmentInstallFobSelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, ProgressBar progress, TextView text,
      AppCompatTextView title, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progress = progress;
    this.text = text;
    this.title = title;
    this.userList = userList;
  }

  @NonNull
  public static FragmentInstallFobSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one share the same behaviour as every
    // other binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobSelectUserBinding>inflateInternal(inflater, R.layout.fragment_install_fob_select_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached, so the caller chooses where to
    // add it.
    return ViewDataBinding.<FragmentInstallFobSelectUserBinding>inflateInternal(inflater, R.layout.fragment_install_fob_select_user, null, false, component);
  }

  public static FragmentInstallFobSelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobSelectUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works because the static ViewDataBinding.bind is declared with the base return
    // type.
    return (FragmentInstallFobSelectUserBinding)bind(component, view, R.layout.fragment_install_fob_select_user);
  }
}
