/*
 * Runs one WebRTC session at a time that receives remote audio and video. The caller first calls
 * initiatePeerConnection to build the factory, the peer connection, the renderer, the hang-up
 * listener and the call audio mode, and then calls startWebRtcStream to request a stream over the
 * websocket. The matching offer goes through RemoteOfferObserver into createAnswer, and
 * LocalAnswerObserver sets the answer locally and sends it back. Local ICE candidates are
 * forwarded under the same session. sessionId is the shared key: offers and hang-ups are acted on
 * only when they match it. closePeerConnection clears it, disposes both subscriptions and restores
 * the saved audio settings.
 */
package com.galtalor.android.mss.sdk

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.galtalor.android.mss.sdk.model.WebRtcAnswer
import com.galtalor.android.mss.sdk.model.WebRtcCandidate
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcHangUp
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcOffer
import io.reactivex.disposables.Disposable
import java.util.UUID
import org.webrtc.AudioTrack
import org.webrtc.CalledByNative
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer

/**
 * The private constructor and shared() keep a single instance, so every field below describes the
 * one current session.
 */
class WebRtcManager private constructor() : PeerConnection.Observer {

    companion object {
        private val TAG = WebRtcManager::class.java.simpleName
        private val sharedInstance = WebRtcManager()

        /**
         * sharedInstance is created when the companion is initialized, and shared() only returns
         * it.
         */
        @Synchronized
        fun shared(): WebRtcManager = sharedInstance
    }

    /**
     * Set to a fresh UUID by startWebRtcStream and to null by closePeerConnection; while it is
     * null, no candidate or answer is sent.
     */
    var sessionId: String? = null
        private set

    private var provider: WebRtcManagerProvider? = null
    private var audioManager: AudioManager? = null
    /**
     * The three previous* values are captured in initiatePeerConnection before the audio switch
     * and written back in closePeerConnection; if close runs without a prior init, they still hold
     * 0 and false.
     */
    private var previousAudioMode = 0
    private var previousSpeakerphoneOn = false
    private var previousMicrophoneMute = false

    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var eglBase: EglBase? = null
    private var peerConnection: org.webrtc.PeerConnection? = null

    /** UI where the remote video is displayed. */
    private var remoteRenderer: SurfaceViewRenderer? = null

    /** Remote audio track. */
    private var remoteAudioTrack: AudioTrack? = null

    /**
     * Each subscription is disposed before it is replaced, so at most one offer listener and one
     * hang-up listener are live.
     */
    private var remoteOfferSubscription: Disposable? = null
    private var hangUpSubscription: Disposable? = null

    /**
     * Reset to NEW on every init and afterwards mirrors the last value passed to
     * onIceConnectionChange.
     */
    var connectionState: org.webrtc.PeerConnection.IceConnectionState = org.webrtc.PeerConnection.IceConnectionState.NEW
        private set

    // Audio focus request, used only on Android >= O
    private var audioFocusRequest: AudioFocusRequest? = null

    private fun initPeerConnectionFactory(provider: WebRtcManagerProvider) {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(provider.getContext())
                        .setEnableInternalTracer(false)
                        .setFieldTrials("Enabled/")
                        .createInitializationOptions())

        // The factory and its EGL context are built once and kept for later connections.
        peerConnectionFactory = peerConnectionFactory ?: PeerConnectionFactory.builder()
                .setOptions(PeerConnectionFactory.Options())
                .createPeerConnectionFactory()

        eglBase = eglBase ?: EglBase.create()
    }


    /** Close current peer connection */
    fun closePeerConnection() {
        peerConnection?.let {
            // close() runs whenever ICE is not already CLOSED. The DISCONNECTED branch of
            // onIceConnectionChange also calls this method, and that connection is still open.
            if (it.iceConnectionState() != org.webrtc.PeerConnection.IceConnectionState.CLOSED) {
                it.close()
            }
        }
        remoteRenderer?.release()
        provider?.surfaceViewRenderer?.release()
        provider?.onStreamClosed()
        remoteOfferSubscription?.dispose()
        hangUpSubscription?.dispose()
        // Clearing the id makes onIceCandidate and LocalAnswerObserver return early, and stale
        // offers or hang-ups stop matching.
        sessionId = null

        // register the audio manager to the previous config
        audioManager?.isSpeakerphoneOn = previousSpeakerphoneOn
        audioManager?.isMicrophoneMute = previousMicrophoneMute
        audioManager?.mode = previousAudioMode
        // The release path follows the same SDK check used when focus was requested, so the stored
        // AudioFocusRequest is the one abandoned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.also {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager?.abandonAudioFocus(null)
        }
    }

    fun initiatePeerConnection(provider: WebRtcManagerProvider, audioManager: AudioManager?, remoteRenderer: SurfaceViewRenderer?, firstInit: Boolean) {
        // A connection left by an earlier call is closed before it is replaced.
        peerConnection?.close()
        connectionState = org.webrtc.PeerConnection.IceConnectionState.NEW
        this.provider = provider
        this.audioManager = audioManager
        this.remoteRenderer = remoteRenderer

        initPeerConnectionFactory(provider)
        // A single TURN server is built from the current user's turnUrl, turnUser and
        // turnPassword.
        val iceServers = mutableListOf<PeerConnection.IceServer>().also {
            it.add(PeerConnection.IceServer.builder(Galtalor.getData().user?.turnUrl)
                    .setUsername(Galtalor.getData().user?.turnUser)
                    .setPassword(Galtalor.getData().user?.turnPassword).createIceServer())
        }

        // a PeerConnectionObserver must be used to be notified when a new remote stream is connected
        peerConnection = peerConnectionFactory?.createPeerConnection(iceServers, this)

        // The provider's renderer is released and re-initialized with the EGL context only when
        // firstInit is true, and verbose WebRTC logging is also enabled then; later calls reuse
        // the renderer as it is.
        if (firstInit) {
            provider.surfaceViewRenderer?.apply {
                release()
                init(eglBase?.eglBaseContext, null)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                Logging.enableLogToDebugOutput(Logging.Severity.LS_VERBOSE)
            }
        }


        // Disposing first keeps repeated inits from stacking hang-up listeners.
        hangUpSubscription?.dispose()
        hangUpSubscription = Galtalor.getWebSocketObservable().subscribe {
            when (it.key) {
                "video.webrtc.hang_up" -> if ((it as WsMsgWebRtcHangUp).getSessionId() == sessionId) {
                    closePeerConnection()
                }
            }
        }

        // save the previous audio config, then switch to communication mode
        audioManager?.let { am ->

            previousAudioMode = am.mode
            previousSpeakerphoneOn = am.isSpeakerphoneOn
            previousMicrophoneMute = am.isMicrophoneMute

            // On O and later the request object is kept in a field so that closePeerConnection can
            // abandon that same request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val playbackAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .build()
                audioFocusRequest?.let {
                    am.requestAudioFocus(it)
                }
            } else {
                am.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
            }
            // Switches to call mode with the speakerphone on and the microphone unmuted until
            // closePeerConnection restores the saved values.
            am.mode = AudioManager.MODE_IN_COMMUNICATION
            am.isSpeakerphoneOn = true
            am.isMicrophoneMute = false
        }
    }

    /** Called when media is received on a new stream from remote peer. */
    override fun onAddStream(mediaStream: MediaStream) {
        // The last track in each list is used; with two audio tracks, index 1 is taken, and its
        // volume is raised to 3.0.
        if (mediaStream.audioTracks.isNotEmpty()) {
            remoteAudioTrack = mediaStream.audioTracks[mediaStream.audioTracks.size - 1]
            remoteAudioTrack?.setVolume(3.0)
            remoteAudioTrack?.setEnabled(true)
        }

        if (mediaStream.videoTracks.isNotEmpty()) {
            val remoteVideoTrack = mediaStream.videoTracks[mediaStream.videoTracks.size - 1]
            remoteVideoTrack?.setEnabled(true)
            // The sink is the remoteRenderer passed to initiatePeerConnection, not
            // provider.surfaceViewRenderer.
            remoteVideoTrack?.addSink(remoteRenderer)
        }
    }

    /** Send Ice candidate to the other peer. */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        // Candidates gathered before startWebRtcStream or after a close are dropped; a null siteId
        // also returns without sending.
        if (sessionId == null)
            return

        GaltalorImpl.getWebSocketRequests().forwardWebRtcCandidate(sessionId!!, provider?.siteId ?: return, WebRtcCandidate(iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex))
    }

    /** Called when the connection state change. */
    override fun onIceConnectionChange(iceConnectionState: org.webrtc.PeerConnection.IceConnectionState) {
        connectionState = iceConnectionState
        // CONNECTED notifies the provider, DISCONNECTED tears the whole session down, and every
        // other state is only recorded.
        when (iceConnectionState) {
            org.webrtc.PeerConnection.IceConnectionState.CONNECTED -> {
                provider?.onStreamConnected()
            }
            org.webrtc.PeerConnection.IceConnectionState.DISCONNECTED -> {
                closePeerConnection()
            }
            else -> {
            }
        }
    }

    /**
     * Both SDP observers are created once and reused across sessions, since they read
     * peerConnection and sessionId at call time.
     */
    private val remoteOfferObserver = RemoteOfferObserver()

    fun startWebRtcStream() {
        // Each start gets a new UUID; if the provider, siteId or deviceId is null, nothing is sent
        // and no offer listener is set up, but sessionId still stays set.
        sessionId = UUID.randomUUID().toString()
        sessionId?.also { sessionId ->
            provider?.siteId?.also { siteId ->
                provider?.deviceId?.also { deviceId ->
                    GaltalorImpl.getWebSocketRequests().startWebRtcStream(sessionId, siteId, deviceId)

                    remoteOfferSubscription?.dispose()
                    remoteOfferSubscription = Galtalor.getWebSocketObservable().subscribe {
                        if (it.key == "video.webrtc.offer") {
                            val offer = it as WsMsgWebRtcOffer
                            // this.sessionId is read when the offer arrives, so an offer for a
                            // session that has since been replaced or closed is skipped.
                            if (offer.sessionId == this.sessionId) {
                                peerConnection?.setRemoteDescription(remoteOfferObserver, SessionDescription(SessionDescription.Type.OFFER, offer.sdp))
                            }
                        }
                    }
                }
            }
        }
    }

    internal inner class RemoteOfferObserver : SdpObserver {
        /**
         * Once the remote offer is applied, the answer is created with offerConstraints, and the
         * result goes to localAnswerObserver.
         */
        override fun onSetSuccess() {
            peerConnection?.createAnswer(localAnswerObserver, offerConstraints)
        }

        override fun onSetFailure(s: String) {
            // Only failures whose message contains "ERROR_CONTENT" end the session; any other
            // failure leaves the connection open.
            if (s.contains("ERROR_CONTENT")) {
                closePeerConnection()
            }
        }

        override fun onCreateSuccess(sessionDescription: SessionDescription) {
        }

        override fun onCreateFailure(s: String) {
        }
    }

    private val localAnswerObserver = LocalAnswerObserver()

    internal inner class LocalAnswerObserver : SdpObserver {
        // localAnswerObserver is passed again, so its onSetSuccess runs once the local description
        // is in place.
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            // apply the created answer as local description
            peerConnection?.setLocalDescription(localAnswerObserver, sessionDescription)
        }

        // The answer is read back from the connection's localDescription and sent; if the session
        // was closed meanwhile, the method returns without sending.
        override fun onSetSuccess() {
            val answerSdp = peerConnection?.localDescription?.description
            val answer = WebRtcAnswer(answerSdp)
            GaltalorImpl.getWebSocketRequests().sendWebRtcAnswer(sessionId ?: return, provider?.siteId ?: return, answer)
        }

        override fun onCreateFailure(s: String) {
        }

        override fun onSetFailure(s: String) {
        }
    }

    /**
     * Both keys ask the answer to receive audio and video.
     */
    private val offerConstraints: MediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
    }

    /**
     * The remaining observer callbacks are left empty; remote media is handled in onAddStream and
     * state in onIceConnectionChange.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
    }

    override fun onDataChannel(dataChannel: DataChannel) {
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    override fun onIceGatheringChange(iceGatheringState: org.webrtc.PeerConnection.IceGatheringState) {
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
    }

    override fun onRenegotiationNeeded() {
    }

    override fun onSignalingChange(signalingState: org.webrtc.PeerConnection.SignalingState) {
    }

    @CalledByNative("Observer")
    override fun onTrack(transceiver: RtpTransceiver?) {
        // Defers to the interface's default handling.
        super.onTrack(transceiver)
    }
}
