/*
 * Builds a CreateAccountActivity_ViewBinding for the given activity and returns it as the Unbinder
 * the caller keeps.
 */
package com.galtalor.android.buzz.startup.old.signup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateAccountActivity_ViewBinder
		implements ViewBinder<CreateAccountActivity> {
	@Override
	public final Unbinder bind(final Finder finder, final CreateAccountActivity target,
			Object source) {
		return new com.galtalor.android.buzz.startup.old.signup.CreateAccountActivity_ViewBinding<>(
				target, finder, source);
	}
}
