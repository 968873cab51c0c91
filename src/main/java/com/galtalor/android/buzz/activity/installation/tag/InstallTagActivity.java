/*
 * Hosts the tag installation flow. It gives the generic InstallActivity base its layout, the
 * InstallTagService class and the arguments object. getRecalibIntent builds a launch intent for a
 * recalibration or battery change by packing InstallTagArguments into the intent extras with
 * AutoBundle. On create, the device id is copied into the static sDeviceId for screens that read
 * it there. oneShotMessage turns the message objects fired during the flow into snackbars or an
 * activity result.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class InstallTagActivity extends InstallActivity<InstallTagState, InstallTagArguments> {

	/**
	 * The single arguments instance handed to the base through getArguments; onGaltalorCreate
	 * reads device_id from it after super has run.
	 */
	@NonNull public InstallTagArguments arguments = new InstallTagArguments();

	/** Device id and tag type shared by the older screens of tag/fragment. */
	public static String sDeviceId = "";
	public static String sTagType = "other";

	public static Intent getRecalibIntent(Context context, String deviceId, boolean isBatteryChange) {
		final Intent intent = new Intent(context, InstallTagActivity.class);
		InstallTagArguments args = new InstallTagArguments();
		args.device_id = deviceId;
		// isInstall is false, so this intent describes a recalibration of an existing device
		// rather than a new install, with the battery change flag carried alongside.
		args.isInstall = false;
		args.isBatteryChange = isBatteryChange;
		AutoBundle.packIntent(args, intent);
		return intent;
	}

	@NonNull @Override public InstallTagArguments getArguments() {
		return arguments;
	}

	@Override public int getLayout() {
		return R.layout.activity_install_tag;
	}

	@NonNull @Override public Class<? extends InstallService<InstallTagState, InstallTagArguments>> getInstallService() {
		return InstallTagService.class;
	}

	@Override public void onGaltalorCreate(@Nullable final Bundle savedInstanceState) {
		super.onGaltalorCreate(savedInstanceState);
		// Static, so the value outlives this activity instance and is overwritten each time a new
		// one is created.
		sDeviceId = arguments.device_id;
		ToolbarHelper.setToolbar(this);
	}

	@Override public void oneShotMessage(@NonNull final Object message) {
		// Messages are dispatched by class, and any type not listed here is ignored.
		if (message instanceof MessageErrorText) {
			snackbarPrimaryColor(((MessageErrorText) message).text);
		} else if (message instanceof MessageSuccessText) {
			snackbarSuccess(((MessageSuccessText) message).text);
			// Only the success snackbar is flagged to persist; error snackbars are not.
			setSnackBarShouldPersist(true);
		} else if (message instanceof MessageSetResult) {
			// The result code is the one the starting screen must check for.
			setResult(1941);
		}
		else if (message instanceof MessageDismissSnackbar) {
			snackbarDismiss();
		}
	}
}
