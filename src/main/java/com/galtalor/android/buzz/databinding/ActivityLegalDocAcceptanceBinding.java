/*
 * Declares the typed binding for the activity_legal_doc_acceptance layout. It holds final
 * references to the image, pager, progress bar, root container, tab bar and title views, plus the
 * view model reference that drives them. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_legal_doc_acceptance, and
 * DataBindingUtil's default component fills in when the caller gives none. setViewModel is left
 * abstract, so the subclass, which knows which views depend on the model, decides how a new model
 * is marked and applied.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel;

public abstract class ActivityLegalDocAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView legalDocsImage;

  @NonNull
  public final ViewPager legalDocsViewPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public LegalDocAcceptanceActivityViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated hierarchy; _localFieldCount sizes the
   * base class's table of observed fields, one slot per observable the subclass watches.
   */
  public ActivityLegalDocAcceptanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView legalDocsImage, ViewPager legalDocsViewPager,
      ProgressBar progress, ConstraintLayout root, TabLayout tabLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalDocsImage = legalDocsImage;
    this.legalDocsViewPager = legalDocsViewPager;
    this.progress = progress;
    this.root = root;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LegalDocAcceptanceActivityViewModel viewModel);

  @Nullable
  public LegalDocAcceptanceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation: when attachToRoot is true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLegalDocAcceptanceBinding>inflateInternal(inflater, R.layout.activity_legal_doc_acceptance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalDocAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocAcceptanceBinding>inflateInternal(inflater, R.layout.activity_legal_doc_acceptance, root, attachToRoot, component);
  }

  public static ActivityLegalDocAcceptanceBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocAcceptanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLegalDocAcceptanceBinding)bind(component, view, R.layout.activity_legal_doc_acceptance);
  }
}
