/*
 * Declares the typed binding for the install success layout: one AnimatedHeaderContent view plus a
 * nullable Page080_SuccessViewModel variable that feeds it. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding and cast the
 * result back to this type. FragmentInstallLink2PlusStepSuccessBindingImpl supplies setViewModel
 * and performs the view updates. The view reference is fixed at construction, while the view model
 * can be replaced or cleared at any time.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepSuccessBinding extends ViewDataBinding {
	@NonNull
	public final AnimatedHeaderContent animatedHeaderContentTemplate;

	@Bindable
	public Page080_SuccessViewModel mViewModel;

	public FragmentInstallLink2PlusStepSuccessBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
	}

	/**
	 * The subclass stores the model, marks it dirty and schedules a rebind, so the header view
	 * changes only when bindings next execute.
	 */
	public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

	@Nullable
	public Page080_SuccessViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentInstallLink2PlusStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The default component may be null if none was installed through
		// DataBindingUtil.setDefaultComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepSuccessBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_success, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentInstallLink2PlusStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, then forwards to the two-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepSuccessBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_success, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from this layout instead of inflating a new one.
	 */
	public static FragmentInstallLink2PlusStepSuccessBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentInstallLink2PlusStepSuccessBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (FragmentInstallLink2PlusStepSuccessBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_link_2_plus_step_success);
	}
}
