/*
 * Locates the small pet layout's views in one pass over the inflated tree and hands them to the
 * abstract binding. A static table maps each view id to an array slot that mapBindings fills, and
 * the constructor reads those slots in the parent's parameter order. With no variables and no
 * observed fields, the dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpMotionDetectorSmallPetLayoutBindingImpl extends FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding  {

	@Nullable
	public static final SparseIntArray viewIdToIndex;
	static {
		// Slot 0 is for the root, so the ids use slots 1 to 13. For example,
		// R.id.switch_tempo_activation maps to 7, so bindings[7] becomes switchTempoActivation.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.device_illustration, 1);
		viewIdToIndex.put(R.id.progress, 2);
		viewIdToIndex.put(R.id.txt_name, 3);
		viewIdToIndex.put(R.id.edit_name, 4);
		viewIdToIndex.put(R.id.detectionTitleSection, 5);
		viewIdToIndex.put(R.id.txt_tempo_activation, 6);
		viewIdToIndex.put(R.id.switch_tempo_activation, 7);
		viewIdToIndex.put(R.id.tempo_container, 8);
		viewIdToIndex.put(R.id.tempo, 9);
		viewIdToIndex.put(R.id.txt_tempo_value, 10);
		viewIdToIndex.put(R.id.txt_pause, 11);
		viewIdToIndex.put(R.id.switch_pause, 12);
		viewIdToIndex.put(R.id.container_trash, 13);
	}

	/**
	 * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor sets the
	 * flag to 1.
	 */
	public long mDirtyFlags = -1L;

	public FragmentDeviceHkpMotionDetectorSmallPetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	// The count of 14 must stay one above the highest slot in viewIdToIndex, or the last view
	// would not fit in the array.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
	}
	private FragmentDeviceHkpMotionDetectorSmallPetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, which is consistent with onFieldChange handling none.
		super(bindingComponent, root, 0
			, (TextView) bindings[13]
			, (SimpleTextCell) bindings[5]
			, (ImageView) bindings[1]
			, (EditText) bindings[4]
			, (ProgressBar) bindings[2]
			, (SwitchCompat) bindings[12]
			, (SwitchCompat) bindings[7]
			, (SeekBar) bindings[9]
			, (LinearLayout) bindings[8]
			, (TextView) bindings[3]
			, (TextView) bindings[11]
			, (TextView) bindings[6]
			, (TextView) bindings[10]
			);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so that a later bind on the same root returns it.
		setRootTag(root);
		// Forces an initial pass, so hasPendingBindings stays true until the first
		// executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock makes a flag set on one thread visible to a check made on another.
		synchronized(this) {
			// Any nonzero value, including the initial -1, means a rebind is still pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default: 
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is written into the views, so a rebind only resets the flag.
			mDirtyFlags = 0;
		}
	}
}
