/*
 * Connects AlexaCodeFragment to its layout. The constructor assigns the ten digit buttons, the
 * round container, the title, the error text and the progress bar from the source view. It
 * requires each one to exist with the given type. It also gives btn_back a debouncing listener
 * that calls resetUI(). unbind() undoes this: it clears the target first, so a second call throws,
 * then nulls every field and removes the back button's listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AlexaCodeFragment_ViewBinding implements Unbinder {
	public AlexaCodeFragment target;

	/**
	 * Kept only so that unbind() can remove the click listener it set.
	 */
	public View backView;

	@UiThread
	public AlexaCodeFragment_ViewBinding(final AlexaCodeFragment target, View source) {
		this.target = target;

		View view;
		// Only the references are assigned here; the digit click listeners are set by the fragment
		// in onCreateView.
		target.mBtn0 = Utils.findRequiredViewAsType(source, R.id.btn_n0, "field 'mBtn0'", TextView.class);
		target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_n1, "field 'mBtn1'", TextView.class);
		target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_n2, "field 'mBtn2'", TextView.class);
		target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_n3, "field 'mBtn3'", TextView.class);
		target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.btn_n4, "field 'mBtn4'", TextView.class);
		target.mBtn5 = Utils.findRequiredViewAsType(source, R.id.btn_n5, "field 'mBtn5'", TextView.class);
		target.mBtn6 = Utils.findRequiredViewAsType(source, R.id.btn_n6, "field 'mBtn6'", TextView.class);
		target.mBtn7 = Utils.findRequiredViewAsType(source, R.id.btn_n7, "field 'mBtn7'", TextView.class);
		target.mBtn8 = Utils.findRequiredViewAsType(source, R.id.btn_n8, "field 'mBtn8'", TextView.class);
		target.mBtn9 = Utils.findRequiredViewAsType(source, R.id.btn_n9, "field 'mBtn9'", TextView.class);
		target.mContainerRounds = Utils.findRequiredViewAsType(source, R.id.container_rounds, "field 'mContainerRounds'", LinearLayout.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
		target.mError = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'mError'", TextView.class);
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
		view = Utils.findRequiredView(source, R.id.btn_back, "method 'resetUI'");
		backView = view;
		// The debouncing listener keeps rapid repeated taps from each calling resetUI().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.resetUI();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AlexaCodeFragment target = this.target;
		// The target is nulled just below, so reaching this line again means unbind() already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBtn0 = null;
		target.mBtn1 = null;
		target.mBtn2 = null;
		target.mBtn3 = null;
		target.mBtn4 = null;
		target.mBtn5 = null;
		target.mBtn6 = null;
		target.mBtn7 = null;
		target.mBtn8 = null;
		target.mBtn9 = null;
		target.mContainerRounds = null;
		target.mTitle = null;
		target.mError = null;
		target.progress = null;

		// Removing the listener releases the anonymous class that holds the fragment, then the
		// view reference itself is dropped.
		backView.setOnClickListener(null);
		backView = null;
	}
}
