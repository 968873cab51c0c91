/*
 * Holds a single boolean that is bound to the JSON key auto_protect_enabled.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

@JsonType
public class DeviceSettingsPartial {
  @JsonField(fieldName = "auto_protect_enabled")
  public boolean auto_protect_enabled;
}
