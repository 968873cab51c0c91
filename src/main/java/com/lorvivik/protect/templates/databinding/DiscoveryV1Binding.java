/*
 * Holds typed references to the five views of the discovery_v1 layout (a button, an image, a
 * recycler view, a title and a constraint layout) and offers static factories that inflate that
 * layout or attach to a view tree already built from it. Each factory ends in the base class's
 * bind or inflateInternal with R.layout.discovery_v1. The overloads without a component delegate
 * to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.templates.R;

public abstract class DiscoveryV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton discoveryButton;

  @NonNull
  public final AppCompatImageView discoveryImg;

  @NonNull
  public final RecyclerView discoveryRecyclerView;

  @NonNull
  public final AppCompatTextView discoveryTitle;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Receives views a subclass has already located. _localFieldCount goes to the base class, which
   * sizes its tracking of observed fields from it. The fields are final, so each reference stays
   * fixed for the life of the binding.
   */
  public DiscoveryV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton discoveryButton, AppCompatImageView discoveryImg,
      RecyclerView discoveryRecyclerView, AppCompatTextView discoveryTitle,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryButton = discoveryButton;
    this.discoveryImg = discoveryImg;
    this.discoveryRecyclerView = discoveryRecyclerView;
    this.discoveryTitle = discoveryTitle;
    this.root = root;
  }

  /**
   * Attaches to a view previously inflated from discovery_v1, using whatever default component
   * DataBindingUtil currently holds.
   */
  public static DiscoveryV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null parent only supplies layout parameters. With true, the
   * inflated tree is also added to that parent.
   */
  @NonNull
  public static DiscoveryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from discovery_v1, because the layout id decides
    // which binding class the library builds.
    return (DiscoveryV1Binding)bind(component, view, R.layout.discovery_v1);
  }

  @Deprecated
  @NonNull
  public static DiscoveryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DiscoveryV1Binding)inflateInternal(inflater, R.layout.discovery_v1, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return (DiscoveryV1Binding)inflateInternal(inflater, R.layout.discovery_v1, null, false, component);
  }
}
