/*
 * Gives typed access to the progress wheel and text view of fragment_install_tag_diag2. It binds
 * no variables, so callers drive these views directly. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the full forms. Those forms pass this
 * layout's id to the data binding library. The library inflates or binds the layout and returns
 * the concrete subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallTagDiag2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView text;

  /**
   * Both views must come from the inflated layout; they are kept in final fields for the binding's
   * lifetime.
   */
  public FragmentInstallTagDiag2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressWheel progressWheel, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallTagDiag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component without change.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagDiag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagDiag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentInstallTagDiag2Binding>inflateInternal(inflater, R.layout.fragment_install_tag_diag2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagDiag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInstallTagDiag2Binding>inflateInternal(inflater, R.layout.fragment_install_tag_diag2, null, false, component);
  }

  public static FragmentInstallTagDiag2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagDiag2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines the binding class built for view, and the result is cast to this
    // type.
    return (FragmentInstallTagDiag2Binding)bind(component, view, R.layout.fragment_install_tag_diag2);
  }
}
