/*
 * Gives typed access to the fragment_install_sirenv2_furniture_advice layout. It holds a public
 * pager field, a bindable reference to the page's view model, and static factories that either
 * inflate the layout or attach to a view already inflated from it. Each factory hands the work to
 * the data binding library, which builds the concrete subclass and returns it typed as this class.
 * setViewModel is left abstract for that subclass to write the field, and getViewModel only reads
 * it.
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

/**
 * What the data binding compiler generates for fragment_install_sirenv2_furniture_advice: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSirenv2FurnitureAdviceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the library located in the inflated tree.
   * Because it is final, it names the same pager for the whole life of the binding.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentpager.ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel mViewModel;

  /**
   * Only the generated subclass calls this, passing the pager it found. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FragmentInstallSirenv2FurnitureAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentpager.ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes on the default component, so a caller that never set one passes null through to the
   * library.
   */
  @NonNull
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSirenv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_furniture_advice, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated unattached, and LayoutInflater ignores its XML layout
   * params.
   */
  @NonNull
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSirenv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_furniture_advice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentInstallSirenv2FurnitureAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallSirenv2FurnitureAdviceBinding)bind(component, view, R.layout.fragment_install_sirenv2_furniture_advice);
  }
}
