/*
 * One RxJava consumer class serves five unrelated subscribers, and the typed public constructor
 * fixes an integer kind that accept later switches on. Each branch casts the stored target and the
 * emitted value back to the types its kind expects, so a value of another type throws
 * ClassCastException. Depending on kind, the branches reload a timeline, serialize and send WebRTC
 * signalling messages over a web socket, reveal a loaded image, swap a spinner with a button, or
 * forward a Boolean to a button cell's enable stream.
 */
package app.library

import android.view.View
import com.neovisionaries.ws.client.WebSocket
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.sdk.GaltalorLog
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.TimelineFragment
import com.lorvivik.protect.sdk.WebSocketClientAbstract
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcAnswer
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcCandidate
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcHangUp
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcKeepAlive
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcStartStream
import com.lorvivik.protect.templates.databinding.BigSquareImageTwoButtonsBinding
import com.lorvivik.protect.templates.databinding.SmallHeaderKeypadBinding
import com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons.BigSquareImageTwoButtons
import io.reactivex.rxjava3.functions.Consumer

class MultiActionConsumer : Consumer<Any> {
    val target : Any
    val kind : Int
    constructor(target: TimelineFragment) : this(0, target)
    constructor(target: WebSocketClientAbstract) : this(1, target)
    constructor(target: BigSquareImageTwoButtons) : this(2, target)
    constructor(target: SmallHeaderKeypadBinding) : this(3, target)
    constructor(target: ButtonViewModel) : this(4, target)
    /**
     * Only the public constructors call this, which keeps each kind paired with its target type;
     * kind 4 is handled by the fallback branch in accept.
     */
    private constructor(kind: Int , target: Any) {
        this.target = target
        this.kind = kind
    }

    @Throws(Exception::class)
    override fun accept(value: Any) {
        when (this.kind) {

            0 -> {
                val fragment : TimelineFragment = target as TimelineFragment
                val position : Long = value as Long
                // Skips the request while a load is in flight or when no camera is selected; the
                // result goes to the fragment's timelineObserver.
                if (!fragment.loading && fragment.getCurrentCamera() != null) {
                    LorvivikProtect.api.video.loadTimeline(fragment.getCurrentCamera()!!, fragment.currentPosition, fragment.firstLoad).subscribe(fragment.timelineObserver)
                }
            }
            1 -> {
                val socket : WebSocketClientAbstract = target as WebSocketClientAbstract
                val msg : WsMsg = value as WsMsg
                // Stays empty for any key outside the five below, so such a message is sent or
                // logged as an empty string.
                var msgJson = ""
                // The key decides which WsMsg subclass the message is, so each key picks the Moshi
                // adapter for that concrete class.
                when (msg.key) {
                    "video.webrtc.answer" -> {
                        val message = msg as WsMsgWebRtcAnswer
                        msgJson = LorvivikProtectAbstract.MOSHI.adapter(WsMsgWebRtcAnswer::class.java).toJson(message)
                    }
                    "video.webrtc.candidate" -> {
                        val message = msg as WsMsgWebRtcCandidate
                        msgJson = LorvivikProtectAbstract.MOSHI.adapter(WsMsgWebRtcCandidate::class.java).toJson(message)
                    }
                    "video.webrtc.start" -> {
                        val message = msg as WsMsgWebRtcStartStream
                        msgJson = LorvivikProtectAbstract.MOSHI.adapter(WsMsgWebRtcStartStream::class.java).toJson(message)
                    }
                    "video.webrtc.keep_alive" -> {
                        val message = msg as WsMsgWebRtcKeepAlive
                        msgJson = LorvivikProtectAbstract.MOSHI.adapter(WsMsgWebRtcKeepAlive::class.java).toJson(message)
                    }
                    "video.webrtc.hang_up" -> {
                        val message = msg as WsMsgWebRtcHangUp
                        msgJson = LorvivikProtectAbstract.MOSHI.adapter(WsMsgWebRtcHangUp::class.java).toJson(message)
                    }
                }
                if (LorvivikProtectAbstract.sessionExpired) {
                    val webSocket : WebSocket? = socket.socket
                    webSocket?.sendText(msgJson)
                } else {
                    GaltalorLog.logError("WebSocketClient", "Message cannot be sent: $msgJson")
                }
            }
            2 -> {
                val image : BigSquareImageTwoButtons = target as BigSquareImageTwoButtons
                val formats : IconFormats = value as IconFormats
                // The binding is cast to its generated class to reach the bigSquareImage and
                // circularLoadingCell views.
                val bigSquareImageTwoButtonsBinding : BigSquareImageTwoButtonsBinding = image.dataBinding as BigSquareImageTwoButtonsBinding
                bigSquareImageTwoButtonsBinding.bigSquareImage.setVisibility(View.VISIBLE)
                image.setImageInImageView(bigSquareImageTwoButtonsBinding.bigSquareImage, formats)
                bigSquareImageTwoButtonsBinding.circularLoadingCell.setVisibility(View.INVISIBLE)
            }
            3 -> {
                val view : SmallHeaderKeypadBinding = target as SmallHeaderKeypadBinding
                val value : Boolean = value as Boolean
                // The two views toggle in opposite directions: true shows the spinner and hides
                // the button, and false does the reverse.
                view.circularLoadingCell.setVisibility(if (value) View.VISIBLE else View.INVISIBLE)
                view.primaryButton.setVisibility(if (!value) View.VISIBLE else View.INVISIBLE)

            }
            else -> {
                val listener : PrimaryButtonCellViewModel = target as PrimaryButtonCellViewModel
                // Re-emits the Boolean on the cell's enableEvent subject, so the cell's own
                // subscribers decide what enabling does.
                listener.enableEvent.onNext(value as Boolean)
            }
        }
    }


}
