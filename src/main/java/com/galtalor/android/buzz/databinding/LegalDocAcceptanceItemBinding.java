/*
 * Exposes the views of the legal document acceptance item layout as typed fields and holds its one
 * bindable variable, a LegalDocAcceptancePagerModel. The static inflate methods create the views
 * from legal_doc_acceptance_item, and the bind methods wrap a view that is already inflated. Both
 * go through ViewDataBinding, which returns the concrete binding for the layout. Overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptancePagerModel;

public abstract class LegalDocAcceptanceItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView legalDocUpdateExplanation;

  @NonNull
  public final TextView legalDocUpdateInviteConsult;

  @NonNull
  public final TextView legalDocUpdateSubTitle;

  @NonNull
  public final TextView legalDocUpdateSummary;

  @NonNull
  public final TextView legalDocUpdateTitle;

  @Bindable
  public LegalDocAcceptancePagerModel mViewModel;

  public LegalDocAcceptanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalDocUpdateExplanation, TextView legalDocUpdateInviteConsult,
      TextView legalDocUpdateSubTitle, TextView legalDocUpdateSummary,
      TextView legalDocUpdateTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.legalDocUpdateExplanation = legalDocUpdateExplanation;
    this.legalDocUpdateInviteConsult = legalDocUpdateInviteConsult;
    this.legalDocUpdateSubTitle = legalDocUpdateSubTitle;
    this.legalDocUpdateSummary = legalDocUpdateSummary;
    this.legalDocUpdateTitle = legalDocUpdateTitle;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LegalDocAcceptancePagerModel viewModel);

  @Nullable
  public LegalDocAcceptancePagerModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload hands the component to ViewDataBinding, which inflates
    // legal_doc_acceptance_item and returns its binding.
    return ViewDataBinding.<LegalDocAcceptanceItemBinding>inflateInternal(inflater, R.layout.legal_doc_acceptance_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LegalDocAcceptanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the root are not applied until it is
    // added to a container.
    return ViewDataBinding.<LegalDocAcceptanceItemBinding>inflateInternal(inflater, R.layout.legal_doc_acceptance_item, null, false, component);
  }

  public static LegalDocAcceptanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalDocAcceptanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under layout legal_doc_acceptance_item and casts the result to
    // this type.
    return (LegalDocAcceptanceItemBinding)bind(component, view, R.layout.legal_doc_acceptance_item);
  }
}
