package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.List;
import java.util.Map;

/**
 * A device testing status received by websocket (site.device.testing.status), applied to the
 * site's GaltalorDiagnosis: only the fields it carries (non-null) are updated.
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
