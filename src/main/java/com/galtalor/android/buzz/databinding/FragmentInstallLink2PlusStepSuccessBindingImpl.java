/*
 * Implements the success-page binding by recording changes as bits and later pushing the header
 * content model into the AnimatedHeaderContent view. setViewModel and invalidateAll only set bits
 * and request a rebind. executeBindings afterwards takes and clears the bits under the object
 * lock, then reads the current view model outside the lock. Bit 0x1 marks a replaced view model
 * and bit 0x2 a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallLink2PlusStepSuccessBindingImpl extends FragmentInstallLink2PlusStepSuccessBinding {

	/**
	 * Starts with every bit set, and the constructor's invalidateAll then narrows it to 2. Every
	 * access happens inside synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	public FragmentInstallLink2PlusStepSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0
			, (AnimatedHeaderContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		// Clears the tag that mapBindings used to locate this view, once the view reference has
		// been captured.
		this.animatedHeaderContentTemplate.setTag(null);
		setRootTag(root);
		// Forces a first pass, so the header is bound (to null) even if no view model is ever
		// supplied.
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
		boolean variableSet = true;
		if (com.galtalor.android.buzz.BR.viewModel == variableId) {
			setViewModel((Page080_SuccessViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable Page080_SuccessViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0, no observables are registered, so there is never a field
		// change to handle.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
		Page080_SuccessViewModel viewModel = mViewModel;

		// Both a new view model (0x1) and invalidateAll (0x2) fall within mask 0x3. For example,
		// flags of 2 after construction give 2 & 3 = 2, so the header is bound.
		if ((dirtyFlags & 0x3L) != 0) {
				// A null view model leaves the header model null, and that null is still passed to
				// the view below.
				if (viewModel != null) {
					// read viewModel.animatedHeaderContentViewModel
					viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
		}
	}
}
