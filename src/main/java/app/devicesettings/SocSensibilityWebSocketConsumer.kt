/*
 * Consumes motion detection test events for the sensitivity fragment, with mode choosing the role.
 * Mode 0 handles a failure by showing an offline dialog with a retry button. Other modes react to
 * websocket messages by key, and keys that match no case are ignored.
 */
package app.devicesettings

import android.app.AlertDialog

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocSensibility
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DetectionUiTimerTask
import app.callbacks.DialogButtonListener
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.functions.Consumer

import java.util.Timer
import java.util.concurrent.TimeoutException

class SocSensibilityWebSocketConsumer(private val fragment: DeviceSettingsSocSensibility,
                                      private val mode : Int) : Consumer<Any> {
    override fun accept(msg: Any) {
        when(mode) {
            // Mode 0 expects a Throwable and other modes a WsMsg, since each branch casts msg. A
            // TimeoutException shows the camera-offline text, and any other error shows the
            // phone-offline one.
            0 -> AlertDialog.Builder(fragment.context)
                    .setMessage(if ((msg as Throwable) is TimeoutException) R.string.soc_motiontest_ko_cameraoffline else R.string.soc_motiontest_ko_phoneoffline)
                    .setPositiveButton(R.string.offline_retry, SocSensibilityDialogListener(fragment, 1))
                    .setNegativeButton(R.string.btnCancel, DialogButtonListener.sensibilityNoOpFourth)
                    .create()
                    .show()
            else -> (msg as WsMsg).let { msg2 ->
                when (msg2.key) {
                    "detection.test.seen" -> {
                        fragment.onDetectionTestStarted()
                        // Only when no test is pending is a UI task posted to the main thread and
                        // DetectionUiTimerTask scheduled on a new Timer 5000 ms later.
                        if (!fragment.detectionTestPending) {
                            fragment.activity?.runOnUiThread(SocSensibilityUiTask(fragment, 3))
                            Timer().schedule(DetectionUiTimerTask(fragment), 5000L)
                        } }
                    "detection.test.start" -> fragment.onDetectionTestStarted()
                    "detection.test.stop" -> fragment.testStarted = false
                }
            }
        }
    }

}
