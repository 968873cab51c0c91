/*
 * Drives the wifi other BLE layout's JalsaDex view from the JalsaDex model held by
 * Page015_WifiOtherBleViewModel. Callers set the model with setViewModel or setVariable, and both
 * only record a dirty bit and request a rebind. executeBindings then atomically takes the recorded
 * bits, resolves the nested model, and passes it to
 * LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList. Mask 0x3 joins the
 * model-changed bit 0x1 and the invalidate-all bit 0x2.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page015_WifiOtherBleViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallLink2PlusStepWifiOtherBleBindingImpl extends FragmentInstallLink2PlusStepWifiOtherBleBinding {

	/**
	 * Guarded by synchronized(this). It holds -1 only briefly, because the constructor's
	 * invalidateAll sets it to 2.
	 */
	public long mDirtyFlags = -1L;

	public FragmentInstallLink2PlusStepWifiOtherBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0
			, (JalsaDex) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		// Removes the tag that mapBindings relied on, after the JalsaDex reference has been kept.
		this.jalsaDexTemplate.setTag(null);
		// Associates the root view with this binding so that bind can find it later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
		}
		// Only schedules the pass; the views change when executeBindings runs.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Stays true from construction or a setter until executeBindings clears the flags.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (com.galtalor.android.buzz.BR.viewModel == variableId) {
			setViewModel((Page015_WifiOtherBleViewModel) variable);
		}
		else {
			variableSet = false;
		}
		// Returning false tells the caller that this layout has no variable with that id.
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable Page015_WifiOtherBleViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Runs after the flag update, so listeners notified here already see a binding with
		// pending work.
		notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable fields to watch, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		JalsaDexViewModel viewModelJalsaDexViewModel = null;
		Page015_WifiOtherBleViewModel viewModel = mViewModel;

		// Flags of 1, 2 or 3 all pass this check, and a value of 0 skips the pass entirely. A null
		// view model leaves the nested model null.
		if ((dirtyFlags & 0x3L) != 0) {
				if (viewModel != null) {
					// read viewModel.jalsaDexViewModel
					viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The adapter is called with null when there is no view model, so clearing the view
			// model also reaches the JalsaDex view.
			LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelJalsaDexViewModel);
		}
	}
}
