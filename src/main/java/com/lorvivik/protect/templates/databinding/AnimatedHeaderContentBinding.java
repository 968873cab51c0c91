package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

/**
 * Base binding for animated_header_content. It exposes the views with ids, each supplied by
 * AnimatedHeaderContentBindingImpl.
 * Holds the nine child views of animated_header_content. Each is set once and declared non-null,
 * so the layout must keep every id the implementing class maps.
 */
public abstract class AnimatedHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView headerAnimation;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final View headerSuppView;

  @NonNull
  public final PrimaryButtonCell primaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BeltaDor secondaryButton;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final TitleContentCell titleContentCell;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional and must stay in the order the subclass passes its bound views.
   * Parameters follow the field names alphabetically. A subclass must pass the views in exactly
   * this order, because headerImage and secondaryImage share a type and a swap would still
   * compile.
   */
  public AnimatedHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView headerAnimation, AppCompatImageView headerImage, View headerSuppView,
      PrimaryButtonCell primaryButton, NestedScrollView scrollView,
      BeltaDor secondaryButton, AppCompatImageView secondaryImage,
      TitleContentCell titleContentCell, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAnimation = headerAnimation;
    this.headerImage = headerImage;
    this.headerSuppView = headerSuppView;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.secondaryImage = secondaryImage;
    this.titleContentCell = titleContentCell;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, no parent and no attachment.
   * Uses the default binding component. The inflated root is not added to any parent.
   */
  @NonNull
  public static AnimatedHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only to build layout params. The returned view is not
   * added to it.
   */
  @NonNull
  public static AnimatedHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads inflate R.layout.animated_header_content. Every other inflate path
   * ends in one of them.
   */
  @NonNull
  @Deprecated
  public static AnimatedHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as Object and inflate
    // R.layout.animated_header_content.
    return ViewDataBinding.<AnimatedHeaderContentBinding>inflateInternal(inflater, R.layout.animated_header_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnimatedHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimatedHeaderContentBinding>inflateInternal(inflater, R.layout.animated_header_content, null, false, component);
  }

  /**
   * The view must be the root of an animated_header_content layout still carrying its tag.
   * Otherwise the mapper throws.
   * The view must be the root of an inflated animated_header_content. The cast assumes the
   * binding found for it is of this class.
   */
  public static AnimatedHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns AnimatedHeaderContentBindingImpl for this layout
    // id.
    return (AnimatedHeaderContentBinding)bind(component, view, R.layout.animated_header_content);
  }
}
