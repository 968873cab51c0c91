/*
 * Gives typed access to the next button, progress wheel and text view of
 * fragment_install_tag_diag1. It declares no bound variables, so callers set the views' state
 * through these fields. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to the longer forms. Those forms pass this layout's id to the
 * data binding library, which returns the concrete subclass. bind does the same for a view that
 * has already been inflated.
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
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallTagDiag1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView text;

  /**
   * Each view argument must come from the inflated layout, and the fields are final, so they keep
   * pointing at those views for the binding's lifetime.
   */
  public FragmentInstallTagDiag1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ProgressWheel progressWheel, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.progressWheel = progressWheel;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallTagDiag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagDiag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagDiag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentInstallTagDiag1Binding>inflateInternal(inflater, R.layout.fragment_install_tag_diag1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallTagDiag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentInstallTagDiag1Binding>inflateInternal(inflater, R.layout.fragment_install_tag_diag1, null, false, component);
  }

  public static FragmentInstallTagDiag1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagDiag1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for view, and the result is cast to this type.
    return (FragmentInstallTagDiag1Binding)bind(component, view, R.layout.fragment_install_tag_diag1);
  }
}
