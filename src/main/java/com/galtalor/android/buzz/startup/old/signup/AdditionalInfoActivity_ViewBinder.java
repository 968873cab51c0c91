/*
 * Builds an AdditionalInfoActivity_ViewBinding for the activity, whose constructor does every view
 * lookup and listener hookup at once, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.startup.old.signup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdditionalInfoActivity_ViewBinder
		implements ViewBinder<AdditionalInfoActivity> {
	@Override
	public final Unbinder bind(final Finder finder, final AdditionalInfoActivity target,
			Object source) {
		return new com.galtalor.android.buzz.startup.old.signup.AdditionalInfoActivity_ViewBinding<>(
				target, finder, source);
	}
}
