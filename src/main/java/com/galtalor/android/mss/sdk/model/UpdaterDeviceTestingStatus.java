package com.galtalor.android.mss.sdk.model;

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection;

import java.util.List;
import java.util.Map;

/**
 * Update of a site's diagnosis from a device testing status message. Unset (null) fields leave
 * the diagnosis as it is.
 */
public class UpdaterDeviceTestingStatus extends UpdaterWithJavaReflection<GaltalorDiagnosis> {

	private String main_status = null;
	private String main_message = null;
	private Boolean device_diagnosis_available = null;
	private Boolean device_diagnosis_expired = null;
	private Map<String, String> main_message_vars = null;
	private List<GaltalorDiagnosisItem> items = null;

	public UpdaterDeviceTestingStatus() {
		super(GaltalorDiagnosis.class);
	}
}
