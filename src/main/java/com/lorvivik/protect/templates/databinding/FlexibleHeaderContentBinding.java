/*
 * Holds typed references to a recycler view, a linear layout and a TitleContentCell from the
 * flexible_header_content layout, with static factories that inflate it or attach to an existing
 * tree. Each factory ends in the base class's bind or inflateInternal with
 * R.layout.flexible_header_content. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.templates.R;

public abstract class FlexibleHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flexibleHeaderRecyclerView;

  @NonNull
  public final LinearLayout flexibleHeaderScrollContent;

  @NonNull
  public final TitleContentCell titleContent;

  /**
   * The subclass supplies already-located views. _localFieldCount goes to the base class, which
   * uses it to size its observed-field tracking.
   */
  public FlexibleHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flexibleHeaderRecyclerView, LinearLayout flexibleHeaderScrollContent,
      TitleContentCell titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderRecyclerView = flexibleHeaderRecyclerView;
    this.flexibleHeaderScrollContent = flexibleHeaderScrollContent;
    this.titleContent = titleContent;
  }

  /**
   * The view must come from flexible_header_content, or the cast in the component overload fails.
   */
  public static FlexibleHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexibleHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the tree to root. With false, root, when not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexibleHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding class the library instantiates, which is why the
    // cast to this type holds.
    return (FlexibleHeaderContentBinding)bind(component, view, R.layout.flexible_header_content);
  }

  @Deprecated
  @NonNull
  public static FlexibleHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlexibleHeaderContentBinding)inflateInternal(inflater, R.layout.flexible_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static FlexibleHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlexibleHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container at
    // inflate time.
    return (FlexibleHeaderContentBinding)inflateInternal(inflater, R.layout.flexible_header_content, null, false, component);
  }
}
