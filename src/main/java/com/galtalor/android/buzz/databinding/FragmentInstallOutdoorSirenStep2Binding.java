/*
 * Exposes the placeholder button, ProgressWheel and text view of
 * fragment_install_outdoor_siren_step2 as typed non-null fields, and offers static factories that
 * inflate the layout or bind an existing view from it. The overloads without a component forward
 * DataBindingUtil's default component to the Object-taking overloads. Those call ViewDataBinding's
 * bind or inflateInternal with this layout's id and cast the result.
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

public abstract class FragmentInstallOutdoorSirenStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPlaceholder;

  /**
   * The concrete binding casts slot 3 to this type, so the layout's progress_wheel view must be a
   * ProgressWheel.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView sirenOpenTxt;

  /**
   * Stores the three views once, and they cannot be reassigned afterwards.
   */
  public FragmentInstallOutdoorSirenStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPlaceholder, ProgressWheel progressWheel,
      TextView sirenOpenTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceholder = btnPlaceholder;
    this.progressWheel = progressWheel;
    this.sirenOpenTxt = sirenOpenTxt;
  }

  /**
   * Wraps a view already inflated from this layout, and the default component may be null.
   */
  public static FragmentInstallOutdoorSirenStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the tree stays
   * detached.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstallOutdoorSirenStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep2Binding)bind(component, view, R.layout.fragment_install_outdoor_siren_step2);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep2Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step2, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, leaving the caller to place the returned view.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep2Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step2, null, false, component);
  }
}
