package com.galtalor.android.buzz.activity.installation.tag;

/** Notifies the activity that an error snackbar should be shown with {@link #text}. */
public class MessageErrorText {
	/**
	 * The activity passes this unchanged to snackbarPrimaryColor.
	 */
	public String text;

	public MessageErrorText(final String text) {
		this.text = text;
	}
}
