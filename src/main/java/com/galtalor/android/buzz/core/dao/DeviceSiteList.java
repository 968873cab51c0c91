/*
 * Wraps the device list parsed from an items array and offers two passes over the raw JSONObject
 * of the same response. removeInvalidDevices rewrites items in that JSON so that entries lacking
 * settings.global are dropped before parsing. fillDetectionRegions reads each detection_regions
 * array from the JSON by device_id and assigns the parsed list to the matching already-parsed
 * device. The second pass needs devices to come from the same JSON, and every matched device must
 * have settings.global set.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonType
public class DeviceSiteList {

	@JsonField(fieldName = "items")
	public List<DeviceSite> devices = new ArrayList<DeviceSite>();

	/*
	 * Removes from the JSON the devices that have no global settings.
	 */
	public void removeInvalidDevices(JSONObject mainJsonObject) throws JSONException {
		final JSONArray devicesJsonArray = mainJsonObject.getJSONArray("items");
		final JSONArray filteredDevicesJsonArray = new JSONArray();
		JSONObject currentDeviceJson;
		// Keeps entries in their original order; an entry that has settings but no global key is
		// dropped the same way as one with no settings.
		for(int i=0; i<devicesJsonArray.length(); i++){
			currentDeviceJson = devicesJsonArray.getJSONObject(i);
			if((!currentDeviceJson.has("settings")) || (!currentDeviceJson.getJSONObject("settings").has("global"))){
				//invalid device found -> do not add it to the list
			}
			else{
				filteredDevicesJsonArray.put(currentDeviceJson);
			}
		}
		// Replaces the items array in place, so the caller's JSONObject itself is changed.
		mainJsonObject.put("items", filteredDevicesJsonArray);
	}

	public void fillDetectionRegions(JSONObject mainJSONObject) throws JSONException {
		final HashMap<String, List<DeviceSettingsBooleanArray>> detectionRegionsMap = new HashMap<>();
		final JSONArray jsonArray = mainJSONObject.getJSONArray("items");
		JSONObject deviceJSONObject;
		String currentDeviceId;
		for (int i = 0; i < jsonArray.length(); i++) {
			deviceJSONObject = jsonArray.getJSONObject(i);
			// getString throws JSONException when device_id is missing, even for entries that the
			// next check skips.
			currentDeviceId = deviceJSONObject.getString("device_id");
			if((!deviceJSONObject.has("settings")) || (!deviceJSONObject.getJSONObject("settings").has("global"))){
				//device without global configuration -> do nothing on these settings
			}
			else{
				final JSONObject globalJSONObject = deviceJSONObject.getJSONObject("settings").getJSONObject("global");
				if(globalJSONObject.has("detection_regions")){
					final JSONArray backendArray = globalJSONObject.getJSONArray("detection_regions");
					final List<DeviceSettingsBooleanArray> parsedBackendArray = DeviceSettingsBooleanArray.parseBooleanArrays(backendArray);
					// If two entries share a device_id, the later one replaces the earlier one in
					// the map.
					detectionRegionsMap.put(currentDeviceId, parsedBackendArray);
				}
			}
		}
		DeviceSite currentDeviceSite;
		// Devices with no matching id keep whatever detection_regions they already had.
		for(int i=0; i<devices.size(); i++){
			currentDeviceSite = devices.get(i);
			if(detectionRegionsMap.containsKey(currentDeviceSite.device_id)) {
				currentDeviceSite.settings.global.detection_regions = detectionRegionsMap.get(currentDeviceSite.device_id);
			}
		}
	}
}
