/*
 * Gives typed access to the five id'd views of the step120 install layout: an AppCompatButton, an
 * ImageView, a ProgressBar and two TextViews. Static factories either inflate the layout or bind
 * an existing tree. The short ones pass DataBindingUtil's default component to deprecated
 * overloads, which hand the step120 layout id to ViewDataBinding. Because the class is abstract,
 * it is instantiated through a subclass that supplies the located views to the constructor, which
 * stores each one in a final field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSocStep120Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView updateImg;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateText2;

  @NonNull
  public final TextView updateTitle;

  /**
   * The views are expected in field-name order, not tree order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  public FragmentInstallSocStep120Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ImageView updateImg,
      ProgressBar updateProgress, TextView updateText2, TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.updateImg = updateImg;
    this.updateProgress = updateProgress;
    this.updateText2 = updateText2;
    this.updateTitle = updateTitle;
  }

  @NonNull
  public static FragmentInstallSocStep120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocStep120Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its XML layout parameters are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallSocStep120Binding bind(@NonNull View view) {
    // Reuses a tree inflated from the step120 layout instead of creating one, using
    // DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step120 layout through DataBindingUtil and returns the binding
    // it created, typed as this class.
    return ViewDataBinding.<FragmentInstallSocStep120Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step120, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocStep120Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step120, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocStep120Binding bind(@NonNull View view, @Nullable Object component) {
    // The step120 layout id tells DataBindingUtil which binding to create for the view, and the
    // result is narrowed to this class.
    return (FragmentInstallSocStep120Binding) bind(component, view, R.layout.fragment_install_soc_step120);
  }
}
