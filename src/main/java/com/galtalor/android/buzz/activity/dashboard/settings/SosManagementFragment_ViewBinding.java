/*
 * Fills SosManagementFragment's six view fields from a source view and clears them again. The
 * constructor looks up each field by id and requires the view to exist with the stated type.
 * unbind() nulls the same six fields, and a second call throws because the target is cleared
 * first.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class SosManagementFragment_ViewBinding implements Unbinder {
	public SosManagementFragment target;

	@UiThread
	public SosManagementFragment_ViewBinding(SosManagementFragment target, View source) {
		this.target = target;

		// The description string names the field in the error raised when the view is missing or
		// has another type.
		target.mSpinnerSos = Utils.findRequiredViewAsType(source, R.id.spinner_sos, "field 'mSpinnerSos'", Spinner.class);
		target.mSosManagementTitleSection = Utils.findRequiredViewAsType(source, R.id.sosManagementTitleSection, "field 'mSosManagementTitleSection'", SimpleTextCell.class);
		target.mTextSosDescription = Utils.findRequiredViewAsType(source, R.id.sos_description, "field 'mTextSosDescription'", TextView.class);
		target.mTxtSosKeycode = Utils.findRequiredViewAsType(source, R.id.sos_keycode, "field 'mTxtSosKeycode'", EditText.class);
		target.mTxtSosSilentKeycode = Utils.findRequiredViewAsType(source, R.id.sos_silent_keycode, "field 'mTxtSosSilentKeycode'", EditText.class);
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SosManagementFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the fragment's references to the views; any later use of them
		// in the fragment would hit null.
		target.mSpinnerSos = null;
		target.mSosManagementTitleSection = null;
		target.mTextSosDescription = null;
		target.mTxtSosKeycode = null;
		target.mTxtSosSilentKeycode = null;
		target.progress = null;
	}
}
