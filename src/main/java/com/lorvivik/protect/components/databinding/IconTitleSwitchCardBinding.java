/*
 * Gives typed access to the views of the icon_title_switch_card layout. Among them are a
 * QuietSwitchCompat on the right and a CircularLoadingCell alongside the icon and text. The
 * inflate methods create a tree from the layout, and the bind methods wrap an already inflated
 * one. Overloads without a component fill in the library's default component and delegate to the
 * deprecated component-taking overloads. Those finish in one data binding call for
 * R.layout.icon_title_switch_card. The returned object is a concrete subclass that has already
 * populated each field.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class IconTitleSwitchCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TintableImageView itscdIconLeft;

  @NonNull
  public final CircularLoadingCell itscdLoading;

  @NonNull
  public final TextView itscdSubtitle;

  @NonNull
  public final QuietSwitchCompat itscdSwitchRight;

  @NonNull
  public final TextView itscdTitle;

  /**
   * The subclass passes the views it found. No root field is kept here, so callers reach the root
   * through the base binding instead.
   */
  public IconTitleSwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TintableImageView itscdIconLeft, CircularLoadingCell itscdLoading,
      TextView itscdSubtitle, QuietSwitchCompat itscdSwitchRight, TextView itscdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itscdIconLeft = itscdIconLeft;
    this.itscdLoading = itscdLoading;
    this.itscdSubtitle = itscdSubtitle;
    this.itscdSwitchRight = itscdSwitchRight;
    this.itscdTitle = itscdTitle;
  }

  @NonNull
  public static IconTitleSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added under root. Otherwise root, which may be
    // null, only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTitleSwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTitleSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleSwitchCardBinding>inflateInternal(inflater, R.layout.icon_title_switch_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IconTitleSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for adding the returned root to
    // a view hierarchy.
    return ViewDataBinding.<IconTitleSwitchCardBinding>inflateInternal(inflater, R.layout.icon_title_switch_card, null, false, component);
  }

  public static IconTitleSwitchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleSwitchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding type for view, and the cast narrows it to
    // this class.
    return (IconTitleSwitchCardBinding)bind(component, view, R.layout.icon_title_switch_card);
  }
}
