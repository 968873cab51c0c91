/*
 * Finds the shutter layout's views in one scan of the inflated tree and passes them to the
 * abstract binding in its parameter order. A static table gives each view id a slot in the array
 * that mapBindings fills. No variables or fields are observed, so the only state is the dirty
 * flag, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpMotionDetectorShutterLayoutBindingImpl extends FragmentDeviceHkpMotionDetectorShutterLayoutBinding  {

	@Nullable
	public static final SparseIntArray viewIdToIndex;
	static {
		// Slot 0 belongs to the root, so the ids take slots 1 to 7. For example, R.id.switch_pause
		// maps to 6, so bindings[6] becomes the pause switch.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.device_illustration, 1);
		viewIdToIndex.put(R.id.progress, 2);
		viewIdToIndex.put(R.id.txt_name, 3);
		viewIdToIndex.put(R.id.edit_name, 4);
		viewIdToIndex.put(R.id.txt_pause, 5);
		viewIdToIndex.put(R.id.switch_pause, 6);
		viewIdToIndex.put(R.id.container_trash, 7);
	}

	/**
	 * Set to -1 so all bits read as dirty until invalidateAll in the constructor sets the flag to
	 * 1.
	 */
	public long mDirtyFlags = -1L;

	public FragmentDeviceHkpMotionDetectorShutterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	// The count of 8 must be one more than the largest slot in viewIdToIndex.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
	}
	private FragmentDeviceHkpMotionDetectorShutterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[7]
			, (ImageView) bindings[1]
			, (EditText) bindings[4]
			, (ProgressBar) bindings[2]
			, (SwitchCompat) bindings[6]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			);
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so that a later bind can reuse it.
		setRootTag(root);
		// Schedules a first rebind; until it runs, hasPendingBindings returns true.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock keeps flag writes and reads consistent across threads.
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
			// No values are bound into the views, so clearing the flag is the whole rebind.
			mDirtyFlags = 0;
		}
	}
}
