/*
 * Holds the name and id of one Nest device as two JSON-mapped strings.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class NestDevice {

	@JsonField(fieldName = "device_name")
	public String device_name;
	
	@JsonField(fieldName = "device_id")
	public String device_id;	
	
}
