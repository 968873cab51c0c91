/*
 * Fired through MessageOneShot; InstallTagActivity answers it by setting its activity result.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;

public class MessageSetResult {
	public static void fire() {
		MessageOneShot.fire(new MessageSetResult());
	}
}
