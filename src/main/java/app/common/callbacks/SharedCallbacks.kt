/*
 * Bundles many small callback roles into one class, with the integer type choosing the branch each
 * interface method takes, so one shared instance per role can be handed to Rx operators, Play
 * Services tasks, Wi-Fi list adapters and tab mediators. Predicates filter site users, websocket
 * messages and devices, the combiner builds scenario infos, and the two-argument consumer collects
 * Bluetooth devices or prints errors. Click handlers post install events to the default EventBus,
 * and the two subscribe methods drive a OneDrive logout and an HTTP reachability check. Instances
 * hold nothing but type, so the companion singletons can be reused freely.
 */
package app.common.callbacks

import android.bluetooth.BluetoothDevice
import android.net.wifi.ScanResult

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSendActionSingle
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiBLERecyclerView
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView
import com.galtalor.android.buzz.activity.videostorage.OneDriveLogOutCallback
import com.galtalor.android.buzz.activity.videostorage.OneDriveManager
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiProgressListener
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Predicate

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus

/**
 * Callbacks shared by several screens; [type] selects the behaviour.
 */
class SharedCallbacks(val type: Int) : SuccessContinuation<Any?, Any?>,
    Predicate<Any>, TabLayoutMediator.TabConfigurationStrategy, ApiProgressListener,
    BiFunction<Any, Any, Any>, WifiRecyclerView.OnWifiClickListener, BiConsumer<Any?, Any?>,
    WifiBLERecyclerView.OnWifiClickListener, SingleOnSubscribe<String>, CompletableOnSubscribe {

    /**
     * Each singleton's number is matched by the when branches below, and a number with no branch
     * in a method takes that method's else path; for example, deviceFilterNine, deviceFilterTwelve
     * and deviceFilterSixteen pass every value in test.
     */
    companion object {
        @JvmField val configContainerTask = SharedCallbacks(4)
        @JvmField val fetchResponseTask = SharedCallbacks(5)
        @JvmField val bleDeviceCollector = SharedCallbacks(6)
        @JvmField val ownerSiteUserFilter = SharedCallbacks(7)
        @JvmField val ownerProfileFilter = SharedCallbacks(8)
        @JvmField val deviceFilterNine = SharedCallbacks(9)
        @JvmField val shutterOpenFilter = SharedCallbacks(10)
        @JvmField val loraWanTestFilter = SharedCallbacks(11)
        @JvmField val deviceFilterTwelve = SharedCallbacks(12)
        @JvmField val gatewayFilter = SharedCallbacks(13)
        @JvmField val scenariosInfoCombiner = SharedCallbacks(14)
        @JvmField val scenariosFinalizeSingle = SharedCallbacks(15)
        @JvmField val deviceFilterSixteen = SharedCallbacks(16)
        @JvmField val remoteFilter = SharedCallbacks(17)
        @JvmField val remoteNotBadgeFilter = SharedCallbacks(18)
        @JvmField val rfidBadgeFilter = SharedCallbacks(19)
        @JvmField val noUserIdFilter = SharedCallbacks(20)
        @JvmField val noUserIdSettingsFilter = SharedCallbacks(21)
        @JvmField val linkScanSelectedHandler = SharedCallbacks(22)
        @JvmField val errorLogger = SharedCallbacks(23)
        @JvmField val invoicesProgressListener = SharedCallbacks(24)
        @JvmField val wifiBleClickHandler = SharedCallbacks(25)
        @JvmField val scanResultClickHandler = SharedCallbacks(26)
        @JvmField val internetStatusChecker = SharedCallbacks(27)
        @JvmField val tabConfigurationHandler = SharedCallbacks(28)
        @JvmField val roomCombiner = SharedCallbacks(29)
    }

    override fun onClick(ssid: WifiScanResultBLE) {
        EventBus.getDefault().post(InstallEvent("list.wifi.choose", ssid))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabs keep their default look
    }

    /**
     * If the OneDrive client has an authenticator, the logout callback receives this emitter and
     * is left to finish it; otherwise the Single succeeds at once with a fixed string, so a caller
     * waiting on logout still proceeds when no client exists.
     */
    override fun subscribe(emitter: SingleEmitter<String>) {
        val authenticator = OneDriveManager.oneDriveClient?.authenticator
        if (authenticator != null) {
            authenticator.logout(OneDriveLogOutCallback(emitter as SingleEmitter<Any>))
        } else {
            emitter.onSuccess("oh yeah")
        }
    }

    /**
     * Each branch casts to the type its role expects, so a value of another type throws
     * ClassCastException. Types 7 and 8 both keep site users whose first profile has type "owner",
     * and a null first profile fails either check.
     */
    override fun test(value: Any): Boolean = when (type) {
        7 -> {
            val siteUser = value as LorvivikProtectSiteUser
            siteUser.profiles.firstProfile != null && siteUser.profiles.firstProfile!!.type == "owner"
        }
        8 -> {
            val siteUser = value as LorvivikProtectSiteUser
            siteUser.profiles.firstProfile?.type == "owner"
        }
        10 -> (value as WsMsg).key == "camerastatus.shutter.open"
        11 -> (value as WsMsg).key in listOf("lora_wan.test.success", "lora_wan.test.fail")
        13 -> (value as LorvivikProtectDevice) is HkpGateway
        17 -> (value as LorvivikProtectDevice) is HkpRemote
        18 -> {
            val device = value as LorvivikProtectDevice
            // An RFID badge that is also an HkpRemote is rejected here, while type 17 keeps it.
            device is HkpRemote && device !is HkpRemoteRfidBadge
        }
        19 -> (value as LorvivikProtectDevice) is HkpRemoteRfidBadge
        20 -> {
            // Types 20 and 21 keep only devices whose global settings carry no user id.
            val updatedDevice: LorvivikProtectDeviceJson = value as LorvivikProtectDevice
            updatedDevice.settings.global.userId == null
        }
        21 -> {
            val updatedDevice: LorvivikProtectDeviceJson = value as LorvivikProtectDevice
            updatedDevice.settings.global.userId == null
        }
        else -> true
    }

    /**
     * Every type yields an already completed task with a null result, so a continuation chained
     * here only sequences work and passes no value on.
     */
    override fun then(it: Any?): Task<Any?> = when (type) {
        4 -> Tasks.forResult(null)
        5 -> Tasks.forResult(null)
        else -> Tasks.forResult(null)
    }

    /**
     * Only type 22 reports the result as a link selection; every other type sends the Wi-Fi choice
     * key that the BLE click also uses.
     */
    override fun onClick(result: ScanResult) {
        when (type) {
            22 -> EventBus.getDefault()
                .post(InstallEvent("link.scan.selected", result))
            else -> EventBus.getDefault()
                .post(InstallEvent("list.wifi.choose", result))
        }
    }

    /**
     * Type 15 ignores both inputs and returns the shared ScenariosSendActionSingle instance; every
     * other type, roomCombiner included, builds scenario infos from a device list and a room list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any = when (type) {
        14 -> getScenariosInfos(t1 as List<Device>, t2 as RoomList)
        15 -> ScenariosSendActionSingle.instance
        else -> getScenariosInfos(t1 as List<Device>, t2 as RoomList)
    }

    /**
     * Type 23 prints the throwable in the second argument and ignores the first; every other type
     * appends the device to the list in the first argument, so three emitted devices leave a list
     * of three.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t1: Any?, t2: Any?) {
        when (type) {
            23 -> (t2 as Throwable?)?.printStackTrace()
            else -> (t1 as ArrayList<BluetoothDevice>).add(t2 as BluetoothDevice)
        }
    }

    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
    }

    /**
     * Checks reachability by opening a connection instrumented by Firebase Performance to a status
     * URL read from a system property, with a built-in default.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            val urlC =
                FirebasePerfUrlConnection.instrument(URL(System.getProperty("lorvivik.status.url", "https://status-api.example/v3/info")).openConnection()) as HttpURLConnection
            urlC.setRequestProperty("User-Agent", "Android")
            urlC.setRequestProperty("Connection", "close")
            // Only the connect timeout is set, in milliseconds.
            urlC.connectTimeout = 5000
            urlC.connect()
            // Success needs both a 200 status and a positive Content-Length; a response of unknown
            // length reports -1 and is treated as an error, as is any other status code.
            if (urlC.responseCode == HttpURLConnection.HTTP_OK && urlC.contentLength > 0) {
                // The isDisposed checks keep a subscriber that has already gone from being
                // signalled.
                if (!emitter.isDisposed) emitter.onComplete()
            } else {
                if (!emitter.isDisposed) emitter.onError(IOException())
            }
        } catch (e: IOException) {
            if (!emitter.isDisposed) emitter.onError(IOException())
        }
    }
}
