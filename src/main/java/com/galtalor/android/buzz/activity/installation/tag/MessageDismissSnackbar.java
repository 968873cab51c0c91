package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

/** Notifies the activity that the current snackbar should be dismissed. */
public class MessageDismissSnackbar {
	/**
	 * Goes through MessageOneShot, so the activity handles it once in oneShotMessage.
	 */
	public static void fire() {
		MessageOneShot.fire(new MessageDismissSnackbar());
	}
}
