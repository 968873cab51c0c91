/*
 * Keeps the wifi list layout's JalsaDex view in step with the JalsaDex model exposed by
 * Page013_WifiListViewModel. Changes are recorded as bits in mDirtyFlags and applied lazily.
 * Setters and invalidateAll set bits and request a rebind. executeBindings later consumes those
 * bits and hands the resolved model to
 * LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList. Bit 0x1 stands for a
 * replaced view model and bit 0x2 for a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel;

public class FragmentInstallLink2PlusStepWifiListBindingImpl extends FragmentInstallLink2PlusStepWifiListBinding {

	/**
	 * Guarded by this object's monitor. The initial -1 is replaced with 2 by invalidateAll during
	 * construction.
	 */
	public long mDirtyFlags = -1L;

	public FragmentInstallLink2PlusStepWifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0
			, (JalsaDex) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.jalsaDexTemplate.setTag(null);
		setRootTag(root);
		// Schedules a first pass so that the adapter runs once even if no view model is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Returns false for any id other than BR.viewModel and changes nothing. For that id, an
		// object of the wrong class throws ClassCastException at the cast.
		boolean variableSet = true;
		if (com.galtalor.android.buzz.BR.viewModel == variableId) {
			setViewModel((Page013_WifiListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable Page013_WifiListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Using OR preserves a pending 0x2 from invalidateAll, so the next pass still sees
			// both reasons.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and the reset happen together under the lock. A change marked after this
		// point triggers another pass instead of being cleared unseen.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		JalsaDexViewModel viewModelJalsaDexViewModel = null;
		Page013_WifiListViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {
				if (viewModel != null) {
					// read viewModel.jalsaDexViewModel
					viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
				}
		}
		// Runs whenever any bit in 0x3 is set. For example, flags of 1 after setViewModel give 1 &
		// 3 = 1, and the adapter then receives the model, or null when there is no view model.
		if ((dirtyFlags & 0x3L) != 0) {
			LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelJalsaDexViewModel);
		}
	}
}
