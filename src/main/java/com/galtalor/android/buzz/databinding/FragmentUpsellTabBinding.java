/*
 * Holds typed references to the button, image container and title of the fragment_upsell_tab
 * layout, plus the bindable UpsellTabViewModel that supplies their values. The view model is
 * written only through the abstract setViewModel and read through getViewModel. Static factories
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * argument take DataBindingUtil's default component and forward to those that take one, which pass
 * this layout's id to the ViewDataBinding base helpers and cast the result.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.UpsellTabViewModel;

public abstract class FragmentUpsellTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Current view model, null until setViewModel is called; subclasses read it on each binding pass
   * and click.
   */
  @Bindable
  public UpsellTabViewModel mViewModel;

  /**
   * The view references are final and set once here; _localFieldCount is how many observable
   * fields the base class tracks, three for the subclass in this package.
   */
  public FragmentUpsellTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMore, RelativeLayout img, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.img = img;
    this.title = title;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable UpsellTabViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public UpsellTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing view from fragment_upsell_tab, using the default component.
   */
  public static FragmentUpsellTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only contributes layout parameters and the view returns
   * unattached.
   */
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpsellTabBinding)bind(component, view, R.layout.fragment_upsell_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpsellTabBinding)inflateInternal(inflater, R.layout.fragment_upsell_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpsellTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the view to a container.
    return (FragmentUpsellTabBinding)inflateInternal(inflater, R.layout.fragment_upsell_tab, null, false, component);
  }
}
