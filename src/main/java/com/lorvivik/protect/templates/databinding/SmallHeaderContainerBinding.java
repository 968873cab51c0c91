/*
 * Holds typed references to the views of the small_header_container layout, and static factories
 * that inflate that layout or bind to an existing view. The four-argument inflate, the
 * two-argument inflate and the two-argument bind pass R.layout.small_header_container to the
 * library, which builds a concrete subclass. That subclass fills the six final fields through the
 * constructor. The remaining overloads only add DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class SmallHeaderContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final PrimaryButtonCell primaryButton;

  @NonNull
  public final CircularLoadingCell shcCircularLoadingCell;

  @NonNull
  public final Toolbar smallHeaderContainerToolbar;

  @NonNull
  public final TextView subTitle;

  /**
   * Stores the six views a subclass resolved. _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass shown here passes 0.
   */
  public SmallHeaderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, ImageView illustration, PrimaryButtonCell primaryButton,
      CircularLoadingCell shcCircularLoadingCell, Toolbar smallHeaderContainerToolbar,
      TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.illustration = illustration;
    this.primaryButton = primaryButton;
    this.shcCircularLoadingCell = shcCircularLoadingCell;
    this.smallHeaderContainerToolbar = smallHeaderContainerToolbar;
    this.subTitle = subTitle;
  }

  @NonNull
  public static SmallHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout has no parent and is not attached. The
    // caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallHeaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmallHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates small_header_container and the result is cast to this type.
    return (SmallHeaderContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_container, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SmallHeaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Fixed to a null parent and no attachment.
    return (SmallHeaderContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_container, null, false, bindingComponent);
  }

  public static SmallHeaderContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from small_header_container, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallHeaderContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for small_header_container over the view. The cast assumes the view was
    // inflated from that layout.
    return (SmallHeaderContainerBinding)bind(bindingComponent, view, R.layout.small_header_container);
  }
}
