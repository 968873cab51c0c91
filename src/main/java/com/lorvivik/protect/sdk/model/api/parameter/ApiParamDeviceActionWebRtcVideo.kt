/*
 * Extends ApiParamDeviceAction with an optional session_id, marked by a runtime-retained
 * annotation. The one-argument constructor leaves session_id null.
 */
package com.lorvivik.protect.sdk.model.api.parameter

class ApiParamDeviceActionWebRtcVideo : ApiParamDeviceAction {

  constructor(action: String) : super(action)

  constructor(action: String, @DeviceVideoSessionId session_id: String?) : super(action) {
    this.action = action
    this.session_id = session_id
  }

  @DeviceVideoSessionId
  internal var session_id: String? = null

  @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
  annotation class DeviceVideoSessionId
}
