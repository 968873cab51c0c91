/*
 * Declares the typed binding for the pair layout. It holds a ContentButtons view, exposed as
 * flexibleHeaderTemplate, and a bindable pair view model, and leaves setViewModel to subclasses.
 * Its static factories either inflate the layout or bind a view that already shows it. The shorter
 * inflate overloads and the one-argument bind pass DataBindingUtil's default component to the
 * deprecated overloads, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_install_outdoorsirenv2_pair.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2PairBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by mapBindings, and final
   * after that.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  public Page030_PairViewModel mViewModel;

  public FragmentInstallOutdoorsirenv2PairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the view picks it up
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable Page030_PairViewModel viewModel);

  @Nullable
  public Page030_PairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever component was registered as the default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true and a non-null root, the inflated views
    // are added to root.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2PairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that already holds this layout, using the layout id to choose
    // the binding class.
    return (FragmentInstallOutdoorsirenv2PairBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_pair);
  }
}
