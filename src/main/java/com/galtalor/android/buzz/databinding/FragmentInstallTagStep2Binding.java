/*
 * Gives typed access to the four views with ids in the fragment_install_tag_step2 layout: the next
 * button, the image, the progress bar and the text. It also offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_install_tag_step2, and every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The concrete subclass then fills the final fields
 * through the protected constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_tag_step2: the views with ids, as fields.
 */
public abstract class FragmentInstallTagStep2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final android.widget.ImageView imgStickTag;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Stores the views that a subclass hands in. The fields are final, so each one is set once here
   * and keeps pointing at the same view for the life of the binding.
   */
  protected FragmentInstallTagStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      android.widget.ImageView imgStickTag,
      android.widget.ProgressBar progress,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgStickTag = imgStickTag;
    this.progress = progress;
    this.text = text;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root; otherwise root only supplies the layout parameters.
   */
  @NonNull
  public static FragmentInstallTagStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagStep2Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentInstallTagStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagStep2Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_install_tag_step2, using the default binding
   * component.
   */
  public static FragmentInstallTagStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallTagStep2Binding)bind(component, view, R.layout.fragment_install_tag_step2);
  }
}
