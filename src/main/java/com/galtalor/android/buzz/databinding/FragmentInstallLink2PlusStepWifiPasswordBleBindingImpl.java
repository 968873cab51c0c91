/*
 * Updates the wifi password BLE page's JalsaDex view from the JalsaDex model of
 * Page014_WifiPasswordBleViewModel. State changes are recorded as bits in mDirtyFlags.
 * setViewModel sets 0x1 and invalidateAll sets 2, and each then requests a rebind. executeBindings
 * swaps the flags to zero under the lock and, if any bit in 0x3 was set, hands the nested model to
 * LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList. The layout tracks no
 * observable fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBleViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl extends FragmentInstallLink2PlusStepWifiPasswordBleBinding {

	/**
	 * Accessed only under synchronized(this). The -1 start is replaced by 2 when the constructor
	 * calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One binding slot; slot 0 is the template view, so the layout's tagged view must be a
		// JalsaDex.
		super(bindingComponent, root, 0
			, (JalsaDex) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		// Drops the tag that mapBindings used to find this view, now that the reference is stored.
		this.jalsaDexTemplate.setTag(null);
		setRootTag(root);
		// Ensures that the first pass calls the adapter, with null if no view model is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 2 rather than ORing discards any 0x1 bit, which is harmless because 2
			// alone already passes the 0x3 check.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (com.galtalor.android.buzz.BR.viewModel == variableId) {
			// The cast throws ClassCastException if the object is not a
			// Page014_WifiPasswordBleViewModel.
			setViewModel((Page014_WifiPasswordBleViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable Page014_WifiPasswordBleViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// OR keeps a pending 2 from invalidateAll, so the value becomes 3 and the next pass
			// still runs.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because no observable fields are registered for this layout.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing together under the lock means a bit set later starts a fresh
			// pass and is never lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		JalsaDexViewModel viewModelJalsaDexViewModel = null;
		Page014_WifiPasswordBleViewModel viewModel = mViewModel;

		// For example, flags of 3 give 3 & 3 = 3 and the model is read. With flags of 0, both
		// checks are skipped and the view is left unchanged.
		if ((dirtyFlags & 0x3L) != 0) {
				if (viewModel != null) {
					// read viewModel.jalsaDexViewModel
					viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Receives null when the view model or its JalsaDex model is null, so clearing the
			// view model also reaches the view.
			LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelJalsaDexViewModel);
		}
	}
}
