/*
 * Connects the toolbar's validate button to ToolbarViews.validate() and later removes that
 * connection. The constructor looks up R.id.toolbar_validate in the source view and requires it to
 * exist. It keeps that view and gives it a debouncing click listener. unbind() removes the
 * listener and drops both references.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SosManagementFragment$ToolbarViews_ViewBinding implements Unbinder {
	public SosManagementFragment.ToolbarViews target;

	public View validateView;

	@UiThread
	public SosManagementFragment$ToolbarViews_ViewBinding(final SosManagementFragment.ToolbarViews target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.toolbar_validate, "method 'validate'");
		validateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.validate();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SosManagementFragment.ToolbarViews target = this.target;
		// The target is cleared just below, so calling unbind() a second time throws here instead
		// of working on views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		validateView.setOnClickListener(null);
		validateView = null;
	}
}
