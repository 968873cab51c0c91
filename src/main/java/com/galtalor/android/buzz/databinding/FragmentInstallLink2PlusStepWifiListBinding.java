/*
 * Gives typed access to the wifi list page's layout. The static factories either inflate the
 * layout by its resource id or attach to a view already inflated from it. Every path ends in
 * ViewDataBinding, which creates FragmentInstallLink2PlusStepWifiListBindingImpl, and the result
 * is cast back to this type. The view reference is set once in the constructor, whereas the
 * Page013_WifiListViewModel can be swapped or cleared later through the subclass's setViewModel.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Binding for layout fragment_install_link_2_plus_step_wifi_list. It exposes the layout's single
 * JalsaDex view and the view model variable.
 */
public abstract class FragmentInstallLink2PlusStepWifiListBinding extends ViewDataBinding {
	@NonNull
	public final JalsaDex jalsaDexTemplate;

	/**
	 * Only the subclass writes this field. getViewModel returns it unchanged, so it is null until
	 * a model is set or after null is passed in.
	 */
	@Bindable
	public Page013_WifiListViewModel mViewModel;

	public FragmentInstallLink2PlusStepWifiListBinding(Object _bindingComponent, View _root,
			int _localFieldCount, JalsaDex jalsaDexTemplate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.jalsaDexTemplate = jalsaDexTemplate;
	}

	/**
	 * The subclass marks the change dirty and requests a rebind rather than touching the JalsaDex
	 * view directly.
	 */
	public abstract void setViewModel(@Nullable Page013_WifiListViewModel viewModel);

	@Nullable
	public Page013_WifiListViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component, which may be null when none was installed with
		// DataBindingUtil.setDefaultComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Differs from the non-deprecated overload only in taking the component explicitly, because
	 * that overload calls this one with the default component.
	 */
	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiListBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiListBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attachment are used; the call forwards to the two-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiListBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_list, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from this layout rather than inflating a new one.
	 */
	public static FragmentInstallLink2PlusStepWifiListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentInstallLink2PlusStepWifiListBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (FragmentInstallLink2PlusStepWifiListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_link_2_plus_step_wifi_list);
	}
}
