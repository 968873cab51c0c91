/*
 * Holds typed references to the views of the small_header_list layout and provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or the base bind call with R.layout.small_header_list.
 * The library then returns a concrete subclass whose constructor fills each final view field once.
 * The overloads without a binding component pass DataBindingUtil.getDefaultComponent(), so callers
 * normally need only inflate(inflater), inflate(inflater, root, attachToRoot) or bind(view).
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class JalsaDexBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final IconTitleCell bottomIconTitleCell;

  @NonNull
  public final DeleteButtonCell deleteButton;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final PrimaryButtonCell primaryButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BeltaDor secondaryButton;

  @NonNull
  public final ConstraintLayout jalsaDex;

  @NonNull
  public final RecyclerView jalsaDexRecyclerView;

  @NonNull
  public final Toolbar jalsaDexToolbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives views that a subclass has already resolved and stores them as they are.
   * _localFieldCount tells the base class how many observable fields it must keep listeners for.
   */
  public JalsaDexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, IconTitleCell bottomIconTitleCell, DeleteButtonCell deleteButton,
      ImageView illustration, PrimaryButtonCell primaryButton, ProgressBar progress,
      NestedScrollView scrollView, BeltaDor secondaryButton,
      ConstraintLayout jalsaDex, RecyclerView jalsaDexRecyclerView,
      Toolbar jalsaDexToolbar, TextView subTitle, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomIconTitleCell = bottomIconTitleCell;
    this.deleteButton = deleteButton;
    this.illustration = illustration;
    this.primaryButton = primaryButton;
    this.progress = progress;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.jalsaDex = jalsaDex;
    this.jalsaDexRecyclerView = jalsaDexRecyclerView;
    this.jalsaDexToolbar = jalsaDexToolbar;
    this.subTitle = subTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static JalsaDexBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalsaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new root view, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JalsaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates small_header_list and the result is cast. The cast holds only when
    // that layout resolves to a subclass of this type.
    return (JalsaDexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static JalsaDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same path as the four-argument overload, fixed to a null parent and no attachment.
    return (JalsaDexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_list, null, false, bindingComponent);
  }

  public static JalsaDexBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example by a fragment or adapter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalsaDexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for layout small_header_list over the given view. The cast assumes the
    // view came from that layout.
    return (JalsaDexBinding)bind(bindingComponent, view, R.layout.small_header_list);
  }
}
