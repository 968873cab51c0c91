/*
 * Declares the binding for the fragment_install_sd_step_finish layout as four direct view
 * references: the finish button, the finish layout, the title text and the root ScrollView. It has
 * no bound variables, so its role is to find these views once at inflation and hand them to the
 * caller. The static inflate methods create a new hierarchy from the layout, and bind attaches to
 * one that is already inflated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSdStepFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView warningScrollView;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots a subclass watches.
   */
  public FragmentInstallSdStepFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, LinearLayout finishLayout, TextView title,
      ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.finishLayout = finishLayout;
    this.title = title;
    this.warningScrollView = warningScrollView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentInstallSdStepFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepFinishBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and not attached, so the caller must add the root view.
   */
  @NonNull
  public static FragmentInstallSdStepFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepFinishBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_finish, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_install_sd_step_finish.
   */
  public static FragmentInstallSdStepFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepFinishBinding)bind(component, view, R.layout.fragment_install_sd_step_finish);
  }
}
