/*
 * Holds typed references to five views of the illustration_content_pager layout: a primary button
 * cell, a loading cell, a TabLayout, a toolbar and a ViewPager. Static factories inflate that
 * layout or attach to a tree built from it. Each factory ends in the base class's bind or
 * inflateInternal with R.layout.illustration_content_pager. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class IllustrationContentPagerBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButtonCell cpButton;

  @NonNull
  public final CircularLoadingCell cpCircularLoadingCell;

  /**
   * Exposed next to cpViewPager, so a caller can link the tabs to the pager's pages through these
   * two references.
   */
  @NonNull
  public final TabLayout cpTabLayout;

  @NonNull
  public final Toolbar cpToolbar;

  @NonNull
  public final ViewPager cpViewPager;

  /**
   * Views arrive already located by a subclass. _localFieldCount goes to the base class, which
   * sizes its tracking of observed fields from it. Each field is final and fixed for the binding's
   * life.
   */
  public IllustrationContentPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrimaryButtonCell cpButton,
      CircularLoadingCell cpCircularLoadingCell, TabLayout cpTabLayout, Toolbar cpToolbar,
      ViewPager cpViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpButton = cpButton;
    this.cpCircularLoadingCell = cpCircularLoadingCell;
    this.cpTabLayout = cpTabLayout;
    this.cpToolbar = cpToolbar;
    this.cpViewPager = cpViewPager;
  }

  /**
   * Works only on a view inflated from illustration_content_pager; another layout makes the cast
   * in the component overload fail.
   */
  public static IllustrationContentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IllustrationContentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllustrationContentPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps this layout id to a binding class, which is why the cast to this type
    // holds.
    return (IllustrationContentPagerBinding)bind(component, view, R.layout.illustration_content_pager);
  }

  @Deprecated
  @NonNull
  public static IllustrationContentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches here with the default component filled in.
    return (IllustrationContentPagerBinding)inflateInternal(inflater, R.layout.illustration_content_pager, root, attachToRoot, component);
  }

  @NonNull
  public static IllustrationContentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IllustrationContentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment return an unparented root whose layout parameters only
    // take effect once the caller adds it to a container.
    return (IllustrationContentPagerBinding)inflateInternal(inflater, R.layout.illustration_content_pager, null, false, component);
  }
}
