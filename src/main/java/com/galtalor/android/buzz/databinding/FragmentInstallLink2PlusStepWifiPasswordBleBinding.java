/*
 * Exposes the binding type for the wifi password BLE page, which a fragment obtains by inflating
 * the layout or by binding an existing view. All factories converge on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id and cast
 * the returned object. FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl extends this class,
 * implements setViewModel, and turns the stored view model into updates for the JalsaDex view
 * during the next binding pass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBleViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Binding for layout fragment_install_link_2_plus_step_wifi_password_ble. It exposes the layout's
 * single JalsaDex view and the view model variable.
 */
public abstract class FragmentInstallLink2PlusStepWifiPasswordBleBinding extends ViewDataBinding {
	@NonNull
	public final JalsaDex jalsaDexTemplate;

	/**
	 * Null until setViewModel receives a model. Only the subclass assigns it, and getViewModel
	 * returns it as is.
	 */
	@Bindable
	public Page014_WifiPasswordBleViewModel mViewModel;

	public FragmentInstallLink2PlusStepWifiPasswordBleBinding(Object _bindingComponent,
			View _root, int _localFieldCount, JalsaDex jalsaDexTemplate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.jalsaDexTemplate = jalsaDexTemplate;
	}

	/**
	 * Records the model and asks for a rebind. The JalsaDex view is updated only when bindings
	 * next execute, not during this call.
	 */
	public abstract void setViewModel(@Nullable Page014_WifiPasswordBleViewModel viewModel);

	@Nullable
	public Page014_WifiPasswordBleViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Relies on the default component from DataBindingUtil, which can be null when none has
		// been set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as the overload without a component, which calls this one with the default component.
	 */
	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true, the inflated layout is added to root; when it is false, root,
		// if given, only supplies layout parameters.
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiPasswordBleBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_password_ble, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, through the two-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentInstallLink2PlusStepWifiPasswordBleBinding>
				inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_wifi_password_ble, null, false, bindingComponent);
	}

	/**
	 * Creates a binding for a view already inflated from this layout, using the default component.
	 */
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentInstallLink2PlusStepWifiPasswordBleBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// Expects the view to have been inflated from
		// fragment_install_link_2_plus_step_wifi_password_ble, because the result is cast to this
		// type.
		return (FragmentInstallLink2PlusStepWifiPasswordBleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_install_link_2_plus_step_wifi_password_ble);
	}
}
