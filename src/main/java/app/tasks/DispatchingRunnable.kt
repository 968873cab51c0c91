package app.tasks

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar
import com.galtalor.android.buzz.startup.AbstractMainActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.PushToTalkFragment
import com.lorvivik.protect.sdk.WebRtcVideoFragment
import com.lorvivik.protect.sdk.WebSocketService

/**
 * One Runnable type for several unrelated targets. Each constructor fixes the mode from the
 * target's type, so the cast in run() always matches the stored target.
 */
class DispatchingRunnable private constructor(private val mode: Int, private val target: Any) : Runnable {

    /** The app status check passed: load the user's data. */
    constructor(target: AbstractMainActivity) : this(0, target)

    /** A screenshot frame was saved: drop the one-shot frame listener from the renderer. */
    constructor(target: WebRtcVideoFragment) : this(1, target)

    /** 10 s after a pull to refresh of the Wi-Fi list: stop the spinner if no state came. */
    constructor(target: Page060_WifiListBLE) : this(2, target)

    /** 10 s after a running scan was stopped: scan again. */
    constructor(target: BluetoothLeScanner) : this(3, target)

    /** After a size change: lay the track and the thumb out for the new size. */
    constructor(target: DiscreteSeekBar) : this(4, target)

    /** Websocket keep-alive: reconnect while a user is logged in, then check again in 1 s. */
    constructor(target: WebSocketService) : this(5, target)

    /** 750 ms after the push-to-talk button was released: stop the recorder and send the record. */
    constructor(target: PushToTalkFragment) : this(6, target)

    override fun run() {
        when (mode) {
            0 -> (target as AbstractMainActivity).mainViewModel?.loadUserData()
            1 -> {
                val fragment = target as WebRtcVideoFragment
                fragment.frameListener?.let { fragment.binding.videoViewWebrtc.removeFrameListener(it) }
                fragment.frameListener = null
            }
            2 -> {
                val page = target as Page060_WifiListBLE
                // The view is gone when the page was left within the 10 s.
                if (page.view != null && page.binding.swipeRefresh.isRefreshing) {
                    page.binding.swipeRefresh.isRefreshing = false
                }
            }
            3 -> {
                val scanner = target as BluetoothLeScanner
                BLEManager.isScanning = true
                scanner.startScan(
                    null,
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build(),
                    BLEManager.bleScanCallback,
                )
            }
            4 -> {
                val seekBar = target as DiscreteSeekBar
                seekBar.updateTrackLayout()
                seekBar.invalidate()
            }
            5 -> {
                val service = target as WebSocketService
                val client = service.client
                if (client != null && client.isDisconnected() && LorvivikProtect.getData().user != null) {
                    client.connect()
                }
                // onDestroy clears the handler, which ends the loop.
                service.handler?.postDelayed(this, 1000)
            }
            else -> {
                val fragment = target as PushToTalkFragment
                val host = fragment.activity as? LorvivikProtectCameraPlayerHost
                val manager = host?.manager
                val configuration = host?.configuration
                // A stop in the meantime still lets the recorder stop run.
                if (manager != null && configuration != null) {
                    manager.pushToTalkRecorder.stop(fragment.context, configuration.cameraDevice)
                }
            }
        }
    }
}
