package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

/** Notifies the activity that a success snackbar should be shown with {@link #text}. */
public class MessageSuccessText {
	public String text;

	public MessageSuccessText(final String text) {
		this.text = text;
	}

	/**
	 * The resulting snackbar persists, because the activity marks success messages that way.
	 */
	public static void fire(final String text) {
		MessageOneShot.fire(new MessageSuccessText(text));
	}
}
