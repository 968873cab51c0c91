package com.galtalor.android.buzz.activity.installation.tag;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

/**
 * Tag installation state built on the shared InstallState. tagType starts as "other" and is the
 * value the pages switch on; the flags mark a retry or a recalibration, and the label is optional.
 */
public class InstallTagState extends InstallState {

	@NonNull public String tagType = "other";
	public boolean retryInstall = false;
	public boolean recalibrating = false;
	public String tagLabel;

	@NonNull public String getTagType() {
		return tagType;
	}

	public boolean isRetryInstall() {
		return retryInstall;
	}
}
