/*
 * Holds a single Rx Function whose branch is fixed by an integer kind at construction. The
 * companion exposes one shared instance for each kind from 0 to 29. Input and output are both
 * typed Any, and each branch casts its input to the type it expects, so wiring one into the wrong
 * stream throws ClassCastException. The branches unwrap item lists, read display names, turn
 * timeout errors into empty lists, copy lists and pick single devices. Some return new Single or
 * Flowable streams, for callers that chain them with flatMap or compose.
 */
package app.callbacks

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import androidx.core.util.Pair
import app.install.callbacks2.InstallSocStepFunction
import app.library.ApiResponseTransformer
import com.galtalor.android.buzz.activity.installation.link.InstallLinkService
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Shared Rx mapping functions; each instance runs the branch selected by its kind.
class ProtectRxFunction(
    private val kind: Int
) : Function<Any, Any> {

    /**
     * Kind values outside 0 to 28, including 29, ignore the input and return a new, empty WsMsg.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            // Kinds 0, 2, 5, 9, 16, 25 and 26 all unwrap the items of an item container in the
            // same way.
            0 -> {
                val items = t as LorvivikProtectItems<*>
                items.items
            }
            1 -> {
                val user = t as LorvivikProtectSiteUser
                user.displayName
            }
            2 -> (t as LorvivikProtectItems<*>).items
            3 -> {
                val user = t as LorvivikProtectSiteUser
                user.displayName
            }
            4 -> {
                // Clears the SDK's site cache before reading the current site. The result is a
                // Single in both cases, so callers can flatMap it. With a site it is the siteData
                // request; without one it is the input wrapped in Single.just.
                LorvivikProtect.clearCurrentSiteCache()
                val currentSite = LorvivikProtect.getCurrentSite()
                if (currentSite != null) {
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentSite.getSiteId())
                } else {
                    Single.just(t)
                }
            }
            5 -> (t as LorvivikProtectItems<*>).items
            // Returns the input itself. The cast makes a wrong element type fail at this step.
            6 -> t as HkpGateway
            7 -> {
                val list = t as MutableList<*>
                list
            }
            8 -> {
                val remote = t as HkpRemote
                // Keys the pair by device definition id. The value is a spinner entry of the
                // remote's device id and label.
                Pair(remote.deviceDefinition.deviceDefinitionId, SpinnerArrayAdapter.SimpleEntry<String>(remote.deviceId, remote.label))
            }
            9 -> {
                val items = t as LorvivikProtectItems<*>
                items.items
            }
            // Kinds 10 and 12 are identical. A TimeoutException becomes an empty ArrayList, so the
            // stream goes on with no results. Any other throwable is rethrown through
            // Exceptions.propagate, which throws unchecked throwables as they are and wraps
            // checked ones in a RuntimeException.
            10 -> {
                val throwable = t as Throwable
                if (throwable is TimeoutException) {
                    ArrayList<Any>()
                } else {
                    throw Exceptions.propagate(throwable)
                }
            }
            // toList builds a new read-only list, so later changes to the source ArrayList are not
            // seen downstream.
            11 -> (t as ArrayList<*>).toList()
            12 -> {
                val throwable = t as Throwable
                if (throwable is TimeoutException) {
                    ArrayList<Any>()
                } else {
                    throw Exceptions.propagate(throwable)
                }
            }
            13 -> (t as ArrayList<*>).toList()
            14 -> {
                val items = t as LorvivikProtectItems<*>
                // Returns the first plug device of the site
                for (item in items.items) {
                    val device = item as LorvivikProtectDevice
                    // The first matching device wins. An item that is not a LorvivikProtectDevice
                    // throws ClassCastException.
                    if (device.deviceDefinition.deviceDefinitionId == "mss_plug") {
                        return device
                    }
                }
                // Reached only when no item matches, including an empty list. The exception goes
                // through Exceptions.propagate like the timeout branches.
                throw Exceptions.propagate(InstallLinkService.FlurryException("timeout_no_link"))
            }
            15 -> {
                val device = t as LorvivikProtectDevice
                // An online device passes through unchanged. An offline one ends the stream with
                // "timeout_link_offline", thrown directly.
                if (device.status.isOnline) {
                    device
                } else {
                    throw InstallLinkService.FlurryException("timeout_link_offline")
                }
            }
            16 -> (t as LorvivikProtectItems<*>).items
            17 -> t as MutableList<*>
            18 -> (t as ArrayList<*>).toList()
            19 -> {
                val throwable = t as Throwable
                // Gives the same result as kinds 10 and 12, using a nullable intermediate value:
                // an empty list on timeout, otherwise a rethrow.
                val result: ArrayList<*>? = if (throwable is TimeoutException) {
                    ArrayList<Any>()
                } else {
                    null
                }
                if (result != null) {
                    result
                } else {
                    throw Exceptions.propagate(throwable)
                }
            }
            20 -> (t as ArrayList<*>).toList()
            // Kinds 21 and 22 take the first element. An empty list throws NoSuchElementException,
            // and a first element that is not a BluetoothDevice throws ClassCastException.
            21 -> (t as ArrayList<*>).first() as BluetoothDevice
            22 -> (t as ArrayList<*>).first() as BluetoothDevice
            23 -> (t as ScanResult).device
            // The input is itself a stream. Each of its emissions is shifted by 2000 ms, which
            // suits a compose-style use.
            24 -> (t as Flowable<*>).delay(2000, TimeUnit.MILLISECONDS)
            25 -> (t as LorvivikProtectItems<*>).items
            26 -> (t as LorvivikProtectItems<*>).items
            27 -> {
                val deviceId = t as String
                // Returns a stream rather than a value: the invoice request for the id, passed
                // through the response transformer and then mapped by InstallSocStepFunction with
                // the same id and step 4.
                LorvivikProtect.getApi().apiEndpoints.invoice(deviceId)
                    .compose(ApiResponseTransformer.INSTANCE)
                    .map(InstallSocStepFunction(deviceId, 4))
            }
            28 -> {
                val list = t as List<*>
                // Drops null entries and wraps the rest in a Single. For example, [a, null, b]
                // yields a Single of [a, b].
                Single.just(list.filterNotNull())
            }
            else -> WsMsg()
        }
    }

    /**
     * The instances hold no state besides kind, so these 30 shared fields can be reused across
     * streams. Kinds 0 to 29 each appear exactly once.
     */
    companion object {
        @JvmField val itemsMapper: ProtectRxFunction = ProtectRxFunction(0)
        @JvmField val displayNameMapper: ProtectRxFunction = ProtectRxFunction(1)
        @JvmField val siteItemsMapper: ProtectRxFunction = ProtectRxFunction(2)
        @JvmField val siteUserNameMapper: ProtectRxFunction = ProtectRxFunction(3)
        @JvmField val currentSiteMapper: ProtectRxFunction = ProtectRxFunction(4)
        @JvmField val sosItemsMapper: ProtectRxFunction = ProtectRxFunction(5)
        @JvmField val gatewayCaster: ProtectRxFunction = ProtectRxFunction(6)
        @JvmField val userListPassthrough: ProtectRxFunction = ProtectRxFunction(7)
        @JvmField val remotePairMapper: ProtectRxFunction = ProtectRxFunction(8)
        @JvmField val editUserItemsMapper: ProtectRxFunction = ProtectRxFunction(9)
        @JvmField val cameraTimeoutFallback: ProtectRxFunction = ProtectRxFunction(10)
        @JvmField val cameraListCopier: ProtectRxFunction = ProtectRxFunction(11)
        @JvmField val leaseTimeoutFallback: ProtectRxFunction = ProtectRxFunction(12)
        @JvmField val leaseListCopier: ProtectRxFunction = ProtectRxFunction(13)
        @JvmField val plugDeviceFinder: ProtectRxFunction = ProtectRxFunction(14)
        @JvmField val onlineDeviceChecker: ProtectRxFunction = ProtectRxFunction(15)
        @JvmField val itemsPassthrough: ProtectRxFunction = ProtectRxFunction(16)
        @JvmField val listPassthrough: ProtectRxFunction = ProtectRxFunction(17)
        @JvmField val socListCopier: ProtectRxFunction = ProtectRxFunction(18)
        @JvmField val socTimeoutFallback: ProtectRxFunction = ProtectRxFunction(19)
        @JvmField val socListCopier2: ProtectRxFunction = ProtectRxFunction(20)
        @JvmField val socFirstDeviceFinder: ProtectRxFunction = ProtectRxFunction(21)
        @JvmField val socV2FirstDeviceFinder: ProtectRxFunction = ProtectRxFunction(22)
        @JvmField val scanResultDeviceMapper: ProtectRxFunction = ProtectRxFunction(23)
        @JvmField val delayedFlowable: ProtectRxFunction = ProtectRxFunction(24)
        @JvmField val itemsMapper2: ProtectRxFunction = ProtectRxFunction(25)
        @JvmField val itemsMapper3: ProtectRxFunction = ProtectRxFunction(26)
        @JvmField val invoiceMapper: ProtectRxFunction = ProtectRxFunction(27)
        @JvmField val nonNullSitesMapper: ProtectRxFunction = ProtectRxFunction(28)
        @JvmField val wsMsgFactory: ProtectRxFunction = ProtectRxFunction(29)
    }
}
