/*
 * Wraps the automation endpoints in Rx chains that run each request on a new thread and deliver
 * the result on the Android main thread. deviceInfo also updates the memory cache on success. The
 * scenario methods pick their endpoint by trigger. updateSecurityScenario sends the update and
 * then waits for a websocket message reporting the outcome, so its result comes from the socket
 * rather than the HTTP body.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.endpoints.ApiEndpointsAutomation
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation
import app.dispatch.BoundCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.library.ApiResponseTransformer
import java.util.concurrent.TimeUnit

class ApiRequestsAutomation {
    /**
     * The generic transformer() keeps the typed List<Device> body, while the other methods use
     * INSTANCE and return Any?.
     */
    fun getDataModelDeviceScenarios(siteId: String): Single<List<Device>?> {
        return LorvivikProtect.getApi().automationEndpoints.dataModelDeviceScenarios(siteId)
            .compose(ApiResponseTransformer.transformer()).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun automationScan(siteId: String, deviceId: String, params: AutomationScan): Single<Any?> {
        return LorvivikProtect.getApi().automationEndpoints.automationScan(siteId, deviceId, params)
            .compose(ApiResponseTransformer.INSTANCE).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun identify(siteId: String, deviceId: String, params: Identify): Single<Any?> {
        return LorvivikProtect.getApi().automationEndpoints.identify(siteId, deviceId, params)
            .compose(ApiResponseTransformer.INSTANCE).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deviceInfo(siteId: String, deviceId: String, deviceInfo: DeviceInfo): Single<Any?> {
        // The cache changes only after the server accepts the request, and because doOnSuccess
        // comes after observeOn, the update runs on the main thread.
        return LorvivikProtect.getApi().automationEndpoints.deviceInfo(siteId, deviceId, deviceInfo)
            .compose(ApiResponseTransformer.INSTANCE).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(MemoryCacheUpdateBase.updateDeviceInfo(siteId, deviceId, deviceInfo))
    }

    fun updateSecurityScenario(
        siteId: String,
        deviceId: String,
        securityScenario: SecurityScenario
    ): Single<WsMsgScenarioChangeActivation?> {
        // The timeout sits before the filter, so any websocket message, matching or not, restarts
        // the 10-second window; the error fires only after 10 seconds of socket silence.
        val wsMatches = LorvivikProtect.getWebSocketObservable()
            .timeout(10, TimeUnit.SECONDS)
        // Each trigger filters with its own pair of event names, such as arm.success and arm.fail
        // for Arm, passed to BoundCallback together with the message class.
        val wsCallback = when (securityScenario.trigger) {
            SecurityScenarioTrigger.Arm -> wsMatches.filter(
                BoundCallback(
                    arrayOf(
                        "device.security_scenario.arm.success",
                        "device.security_scenario.arm.fail"
                    ),
                    WsMsgScenarioChangeActivation::class.java
                )
            )
            SecurityScenarioTrigger.Disarm -> wsMatches.filter(
                BoundCallback(
                    arrayOf(
                        "device.security_scenario.disarm.success",
                        "device.security_scenario.disarm.fail"
                    ),
                    WsMsgScenarioChangeActivation::class.java
                )
            )
            SecurityScenarioTrigger.Partial -> wsMatches.filter(
                BoundCallback(
                    arrayOf(
                        "device.security_scenario.partial.success",
                        "device.security_scenario.partial.fail"
                    ),
                    WsMsgScenarioChangeActivation::class.java
                )
            )
            SecurityScenarioTrigger.Alarm -> wsMatches.filter(
                BoundCallback(
                    arrayOf(
                        "device.security_scenario.alarm.success",
                        "device.security_scenario.alarm.fail"
                    ),
                    WsMsgScenarioChangeActivation::class.java
                )
            )
            // With a null trigger, simpleUpdateSecurityScenario errors first, so the flatMap never
            // reaches this stream.
            null -> Observable.just(Throwable())
        }
        // firstOrError keeps only the first message that passes the filter and errors if the
        // stream ends without one; cast then types that message.
        val wsCallbackFirst = wsCallback.firstOrError().cast(
            WsMsgScenarioChangeActivation::class.java
        )
        // flatMap runs the chained step only after the HTTP update succeeds, so an HTTP error ends
        // the chain without waiting on the socket.
        return simpleUpdateSecurityScenario(siteId, deviceId, securityScenario)
            .flatMap(ApiRequests.chain(wsCallbackFirst))
    }

    /**
     * Sends the scenario to the endpoint that matches its trigger and returns the untyped body,
     * without waiting for any websocket confirmation.
     */
    fun simpleUpdateSecurityScenario(
        siteId: String,
        deviceId: String,
        securityScenario: SecurityScenario
    ): Single<Any?> {
        val endpointsAutomation: ApiEndpointsAutomation = LorvivikProtect.getApi().automationEndpoints
        return when (securityScenario.trigger) {
            SecurityScenarioTrigger.Arm
            -> endpointsAutomation.updateScenarioArm(siteId, deviceId, securityScenario)
            SecurityScenarioTrigger.Disarm
            -> endpointsAutomation.updateScenarioDisarm(siteId, deviceId, securityScenario)
            SecurityScenarioTrigger.Partial
            -> endpointsAutomation.updateScenarioPartial(siteId, deviceId, securityScenario)
            SecurityScenarioTrigger.Alarm
            -> endpointsAutomation.updateScenarioAlarm(siteId, deviceId, securityScenario)
            // A null trigger becomes an error Single that goes through the same compose and
            // schedulers, so callers receive it on the main thread.
            null -> Single.error<Nothing?>(IllegalArgumentException("Security scenario trigger is null"))
        }.compose(ApiResponseTransformer.INSTANCE).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends a batch of scenario actions for one site and one trigger; trigger is non-null here, so
     * the when needs no null branch.
     */
    fun patchDevicesScenario(
        siteId: String,
        trigger: SecurityScenarioTrigger,
        scenarioActions: List<ApiParamPatchScenarioAction>
    ): Single<Any?> {
        return when (trigger) {
            SecurityScenarioTrigger.Arm
            -> LorvivikProtect.getApi().automationEndpoints.patchDevicesScenarioArm(siteId, scenarioActions)
            SecurityScenarioTrigger.Disarm
            -> LorvivikProtect.getApi().automationEndpoints.patchDevicesScenarioDisarm(siteId, scenarioActions)
            SecurityScenarioTrigger.Partial
            -> LorvivikProtect.getApi().automationEndpoints.patchDevicesScenarioPartial(siteId, scenarioActions)
            SecurityScenarioTrigger.Alarm
            -> LorvivikProtect.getApi().automationEndpoints.patchDevicesScenarioAlarm(siteId, scenarioActions)
        }.compose(ApiResponseTransformer.INSTANCE).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
