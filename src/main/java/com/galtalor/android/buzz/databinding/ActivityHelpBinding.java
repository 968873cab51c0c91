/*
 * Declares the binding for activity_help: typed references to an image, a RecyclerView and a
 * version text view, plus a bindable HelpActivityViewModel slot. Every static bind and inflate
 * overload ends in the base class's bind or inflateInternal with R.layout.activity_help. The
 * concrete subclass produced there supplies the views through the constructor and implements
 * setViewModel. That method stores the model and schedules a rebind that pushes its image onto the
 * ImageView.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpActivityViewModel;

@SuppressWarnings("unused")
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  public HelpActivityViewModel mViewModel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView versionEditText;

  /**
   * The views come already cast from the subclass's mapped bindings array and cannot be replaced
   * afterwards.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recyclerView, AppCompatTextView versionEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.versionEditText = versionEditText;
  }

  /**
   * Resolves the default component and delegates, so the one-argument and two-argument forms bind
   * the same layout.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HelpActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false through the component overload, so the caller
   * attaches the returned root.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public abstract void setViewModel(@Nullable HelpActivityViewModel viewModel);
}
