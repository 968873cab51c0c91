/*
 * Binds Step5SuccessFragment to its layout for ButterKnife. The constructor fills mText and
 * mEditName and routes clicks on the new-camera button to button_done through a debouncing
 * listener. unbind clears both fields and the listener, and a second call throws because target is
 * then null.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step5SuccessFragment_ViewBinding<T extends Step5SuccessFragment> implements Unbinder {
	protected T target;

	private View newCameraButton;

	public Step5SuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
		target.mEditName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
		// The string names the bound method in the error findRequiredView raises when
		// btn_new_camera is missing from source.
		view = finder.findRequiredView(source, R.id.btn_new_camera, "method 'button_done'");
		newCameraButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.button_done();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mText = null;
		target.mEditName = null;

		newCameraButton.setOnClickListener(null);
		newCameraButton = null;

		this.target = null;
	}
}
