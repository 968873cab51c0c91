/*
 * Provides the entry points that produce a binding for the wifi other BLE layout. Each inflate
 * overload and each bind overload hands the layout id, and optionally a binding component, to
 * ViewDataBinding, which builds FragmentInstallLink2PlusStepWifiOtherBleBindingImpl; the result is
 * then cast to this type. The view model is held here but written only through the subclass's
 * setViewModel, which defers all view updates to the next binding pass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBleViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Binding for layout fragment_install_link_2_plus_step_wifi_other_ble. It exposes its single
 * JalsaDex view and the view model variable.
 */
public abstract class FragmentInstallLink2PlusStepWifiOtherBleBinding extends ViewDataBinding {
	@NonNull
	public final JalsaDex jalsaDexTemplate;

	/**
	 * Stays null until setViewModel is called with a model, and goes back to null if null is
	 * passed. getViewModel exposes it unchanged.
	 */
	@Bindable
	public Page015_WifiOtherBleViewModel mViewModel;

	public FragmentInstallLink2PlusStepWifiOtherBleBinding(Object _bindingComponent, View _root,
			int _localFieldCount, JalsaDex jalsaDexTemplate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.jalsaDexTemplate = jalsaDexTemplate;
	}

	/**
	 * Storing a model here does not update the view immediately; the subclass marks it dirty and
	 * requests a rebind.
	 */
	public abstract void setViewModel(@Nullable Page015_WifiOtherBleViewModel viewModel);

	@Nullable
	public Page015_WifiOtherBleViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil.getDefaultComponent, which is null unless a default component has
		// been installed.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Behaves the same as the three-argument overload, except that the caller picks the binding
	 * component.
	 */
	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiOtherBleBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_other_ble, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached from any parent and forwards to the two-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiOtherBleBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_other_ble, null, false, bindingComponent);
	}

	/**
	 * Attaches to a view already inflated from this layout, using the default component.
	 */
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentInstallLink2PlusStepWifiOtherBleBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from
		// fragment_install_link_2_plus_step_wifi_other_ble.
		return (FragmentInstallLink2PlusStepWifiOtherBleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_link_2_plus_step_wifi_other_ble);
	}
}
