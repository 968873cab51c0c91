/*
 * Exposes the check icon, container, name and subtitle views of the
 * recyclerview_service_config_camera layout, and offers static ways to inflate that layout or
 * attach to an existing view of it. The convenience overloads supply DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those overloads pass
 * R.layout.recyclerview_service_config_camera to ViewDataBinding.inflateInternal or to the base
 * bind. No variables are declared, so callers work through the four view fields directly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * The four final fields are set once in the constructor and never replaced, so a holder can cache
 * this binding for as long as it reuses the view.
 */
public abstract class RecyclerviewServiceConfigCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  /**
   * Receives the four views already located by a concrete subclass and stores them in the order
   * given.
   */
  public RecyclerviewServiceConfigCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, RelativeLayout container, TextView name,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.container = container;
    this.name = name;
    this.subtitle = subtitle;
  }

  /**
   * The overload to use when a parent is known, since its layout params apply even with
   * attachToRoot false.
   */
  @NonNull
  public static RecyclerviewServiceConfigCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceConfigCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RecyclerviewServiceConfigCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only root, attachToRoot and component vary between callers.
    return ViewDataBinding.<RecyclerviewServiceConfigCameraBinding>inflateInternal(inflater, R.layout.recyclerview_service_config_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RecyclerviewServiceConfigCameraBinding>inflateInternal(inflater, R.layout.recyclerview_service_config_camera, null, false, component);
  }

  @Deprecated
  public static RecyclerviewServiceConfigCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for this layout id to this binding type.
    return (RecyclerviewServiceConfigCameraBinding)bind(component, view, R.layout.recyclerview_service_config_camera);
  }
}
