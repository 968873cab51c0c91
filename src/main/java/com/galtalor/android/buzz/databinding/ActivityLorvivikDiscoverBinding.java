/*
 * Gives typed access to the views of the activity_lorvivik_discover layout: five FrameLayout
 * blocks, a logcat button, two logos, a version text and the coordinator root. The inflate and
 * bind methods hand the layout resource to ViewDataBinding, which builds the concrete binding;
 * that binding passes the located views to the constructor, which stores each one in a final
 * field. The two-argument and three-argument overloads supply
 * DataBindingUtil.getDefaultComponent(), so the component-taking variants are where
 * inflateInternal and ViewDataBinding.bind are actually called.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * References for activity_lorvivik_discover: five FrameLayout blocks, the logcat button, two logos,
 * version text and the coordinator root. All are non-null after construction.
 */
public abstract class ActivityLorvivikDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blocLinkAdvanced;

  @NonNull
  public final FrameLayout blocMha;

  @NonNull
  public final FrameLayout blocMss;

  @NonNull
  public final FrameLayout blocOne;

  @NonNull
  public final FrameLayout blocSoc;

  @NonNull
  public final AppCompatButton btnLogcat;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView smallLogo;

  @NonNull
  public final TextView txtVersion;

  /**
   * Parameters follow alphabetical field order, not layout order. Five FrameLayouts and two
   * ImageViews share types, so passing them in the wrong positions would still compile but would
   * put the wrong views behind blocOne, blocMss and the others.
   */
  public ActivityLorvivikDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blocLinkAdvanced, FrameLayout blocMha,
      FrameLayout blocMss, FrameLayout blocOne, FrameLayout blocSoc, AppCompatButton btnLogcat,
      CoordinatorLayout coordinatorLayout, ImageView logo, ImageView smallLogo,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocLinkAdvanced = blocLinkAdvanced;
    this.blocMha = blocMha;
    this.blocMss = blocMss;
    this.blocOne = blocOne;
    this.blocSoc = blocSoc;
    this.btnLogcat = btnLogcat;
    this.coordinatorLayout = coordinatorLayout;
    this.logo = logo;
    this.smallLogo = smallLogo;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivityLorvivikDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; a null root means no parent layout parameters
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it with the
    // given component.
    return ViewDataBinding.<ActivityLorvivikDiscoverBinding>inflateInternal(inflater, R.layout.activity_lorvivik_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLorvivikDiscoverBinding>inflateInternal(inflater, R.layout.activity_lorvivik_discover, null, false, component);
  }

  /**
   * view must be the root of an activity_lorvivik_discover layout.
   */
  public static ActivityLorvivikDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLorvivikDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of a different
    // class.
    return (ActivityLorvivikDiscoverBinding)bind(component, view, R.layout.activity_lorvivik_discover);
  }
}
