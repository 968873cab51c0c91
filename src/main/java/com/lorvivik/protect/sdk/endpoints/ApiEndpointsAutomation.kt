/*
 * Retrofit service for the automation and security-scenario calls of one site. The four PATCH
 * methods act on all devices of the site at once through the device/all path and take a list of
 * per-device actions, while the PUT methods target one device by deviceId.
 * dataModelDeviceScenarios reads the scenario state back as a list of Device. Each call returns a
 * Single of the full Response, so HTTP error statuses arrive as a Response to inspect rather than
 * as an error signal.
 */
package com.lorvivik.protect.sdk.endpoints

import androidx.annotation.Keep

import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Kept out of shrinking because Retrofit reads these method annotations by reflection at runtime.
 */
@Keep
internal interface ApiEndpointsAutomation {

    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host and drop any path
     * the base URL has; siteId is URL-encoded into it.
     */
    @PATCH("/v4/api/site/{siteId}/device/all/scenario_partial_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioPartial(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any>>

    /**
     * JvmSuppressWildcards keeps the Java parameter type as List<ApiParamPatchScenarioAction> with
     * no wildcard, which Retrofit needs to pick a body converter; the same holds for the other
     * list bodies.
     */
    @PATCH("/v4/api/site/{siteId}/device/all/scenario_arm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioArm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_disarm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioDisarm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_alarm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioAlarm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any>>

    /**
     * Unlike dataModelDevices in ApiEndpointsSite, this reads the scenario subresource for every
     * device of the site.
     */
    @GET("/v4/api/site/{siteId}/device/all/scenario")
    fun dataModelDeviceScenarios(
        @Path("siteId") siteId: String
    ): Single<Response<List<Device>>>

    /**
     * Each single-device PUT serializes its body object with the converter that the Retrofit
     * instance is built with.
     */
    @PUT("/v4/api/site/{siteId}/device/{deviceId}/automation_scan")
    fun automationScan(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: AutomationScan
    ): Single<Response<Any>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/device_info")
    fun deviceInfo(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: DeviceInfo
    ): Single<Response<Any>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_arm")
    fun updateScenarioArm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_partial")
    fun updateScenarioPartial(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_disarm")
    fun updateScenarioDisarm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_alarm")
    fun updateScenarioAlarm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any>>

    /**
     * Same per-device PUT shape as the scenario updates, with an Identify body.
     */
    @PUT("/v4/api/site/{siteId}/device/{deviceId}/identify")
    fun identify(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: Identify
    ): Single<Response<Any>>

}
