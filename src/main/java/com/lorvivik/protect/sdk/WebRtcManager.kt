/*
 * Runs one WebRTC viewing session in which the remote side's offer is answered on this device,
 * received audio and video are played, and progress is reported to analytics.
 * initiatePeerConnection tears down any earlier session, then sets up the shared factory, the
 * renderer, audio routing and WebSocket listeners. startWebRtcStream then assigns a fresh session
 * id and asks the server to start the stream. When a remote description set with
 * remoteOfferObserver succeeds, an answer is created, localAnswerObserver applies it locally and
 * then sends it, while onIceCandidate forwards each local candidate. closePeerConnection undoes
 * all of this and is also triggered by ICE disconnection and by certain offer failures.
 */
package com.lorvivik.protect.sdk

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log
import app.ui.callbacks.MultiCallbackListener
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.analytics.PerformanceProvider
import com.lorvivik.protect.sdk.model.WebRtcAnswer
import com.lorvivik.protect.sdk.model.WebRtcCandidate
import com.lorvivik.protect.sdk.utils.addDispose
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import app.library.WebRtcConnectStateConsumer
import app.library.WebRtcMessageConsumer
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer

/**
 * Implements the peer connection observer itself, so the ICE and stream callbacks below read and
 * change the same singleton state as the public methods.
 */
class WebRtcManager : PeerConnection.Observer {
    companion object {
        private const val TAG = "WebRtcManager"

        /**
         * Built eagerly with the companion, so every caller of shared() gets this one instance and
         * a new session replaces the old one rather than running beside it.
         */
        private val instance: WebRtcManager = WebRtcManager()

        /**
         * Returns the instance that already exists; the lock covers only this read.
         */
        @Synchronized
        fun shared(): WebRtcManager {
            return instance
        }
    }

    /**
     * Coarse session state derived from ICE states in onIceConnectionChange; PLAYING is not
     * assigned anywhere in this class.
     */
    enum class ConnectionState {
        NEW, CHECKING, CONNECTED, PLAYING, CLOSE
    }

    /**
     * Each type string is matched as a plain substring of a selected candidate's SDP in
     * onSelectedCandidatePairChanged.
     */
    enum class CandidateType(val type: String) {
        Host("host"),
        Srflx("srflx"),
        Prflx("prflx"),
        Relay("relay")
    }

    /**
     * Supplies context, renderer, siteId and deviceId; candidates, answers and start requests go
     * out only while its siteId is non-null.
     */
    @JvmField
    internal var provider: WebRtcManagerProvider? = null
    /**
     * Every use is null-safe, so SDP steps and the close call are skipped while it is null.
     */
    @JvmField
    internal var peerConnection: PeerConnection? = null
    /**
     * Sink for the incoming video track in onAddStream; it is separate from
     * provider.surfaceViewRenderer, which is the renderer set up when firstInit is true.
     */
    private var remoteRenderer: SurfaceViewRenderer? = null
    var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Shared EGL context for the codec factories and the renderer, created once and reused across
     * sessions.
     */
    private var eglBase: EglBase? = null
    /**
     * Set by startWebRtcStream and cleared by closePeerConnection; while it is null, candidates,
     * answers and candidate-type analytics are not sent.
     */
    var sessionId: String? = null
        private set
    @JvmField
    internal var audioManager: AudioManager? = null
    /**
     * Audio state captured in initiatePeerConnection and written back in closePeerConnection;
     * until a capture happens they hold 0 and false.
     */
    private var previousAudioMode: Int = 0
    private var previousSpeakerphoneOn: Boolean = false
    private var previousMicrophoneMute: Boolean = false
    /**
     * Kept so closePeerConnection can abandon the same focus request that was made.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Replaced on each initiatePeerConnection; onCreateSuccess passes this field rather than
     * itself, so whichever observer is current at that moment receives onSetSuccess.
     */
    @JvmField
    var localAnswerObserver: LocalAnswerObserver = LocalAnswerObserver()
    @JvmField
    var remoteOfferObserver: RemoteOfferObserver = RemoteOfferObserver()
    /**
     * Passed to createAnswer, asking to receive both audio and video.
     */
    @JvmField
    val mediaConstraints: MediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
    }
    /**
     * Public to read but set only inside the module; reset to NEW by each initiatePeerConnection.
     */
    var connectionState: ConnectionState = ConnectionState.NEW
        internal set
    /**
     * Holds the current session's WebSocket and state subscriptions. A disposed
     * CompositeDisposable disposes anything added to it later, which is why initiatePeerConnection
     * installs a new one after closing.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A cancelled Timer cannot take new tasks, so the CHECKING branch builds a new one before
     * scheduling, and closePeerConnection cancels the one held at that time.
     */
    @JvmField
    var timer: Timer = Timer()

    /**
     * Sends the start request for the given ids, then subscribes a message consumer to the
     * WebSocket observable. The subscription joins disposables, so closePeerConnection ends it.
     * startWebRtcStream calls this directly when the session is marked expired.
     */
    internal fun sendStartStreamRequest(sessionId: String, siteId: String, deviceId: String) {
        Log.d(TAG, "startWebRtcStream with sessionId: ${this.sessionId}")
        AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_startstream_sent)
        /* Send request to WebSocket */
        LorvivikProtectAbstract.webSocketRequests.startWebRtcStream(sessionId, siteId, deviceId)

        /* Listen to WebSocket messages */
        LorvivikProtect.getWebSocketObservable().subscribe(WebRtcMessageConsumer(this, 2))?.addDispose(disposables)
    }

    /**
     * Tears down in a fixed order: the peer connection, the renderers and the provider notice,
     * then subscriptions, session id and timer, and last the audio settings.
     */
    fun closePeerConnection() {
        // Skips close() only when ICE is already CLOSED; a DISCONNECTED or FAILED connection is
        // still open, and the DISCONNECTED teardown from onIceConnectionChange closes it here.
        peerConnection?.takeIf { it.iceConnectionState() != PeerConnection.IceConnectionState.CLOSED
        }?.close()

        // Both renderers are released here; the provider's renderer is only initialised again by a
        // later initiatePeerConnection with firstInit true.
        remoteRenderer?.release()
        provider?.surfaceViewRenderer?.release()
        provider?.onStreamClosed()

        disposables.dispose()
        sessionId = null
        // Cancels the black-stream report scheduled on CHECKING if its 5000 ms have not yet
        // passed.
        timer.cancel()

        // Puts back the values saved at start; with a null audioManager nothing is changed.
        audioManager?.isSpeakerphoneOn = previousSpeakerphoneOn
        audioManager?.isMicrophoneMute = previousMicrophoneMute
        audioManager?.mode = previousAudioMode
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
    }

    /**
     * Must run before startWebRtcStream, which needs the provider set here and adds its
     * subscription to the disposables created here.
     */
    fun initiatePeerConnection(provider: WebRtcManagerProvider, audioManager: AudioManager?, remoteRenderer: SurfaceViewRenderer?, firstInit: Boolean) {
        // Closing first releases the previous session's renderers, subscriptions and audio changes
        // through the old audioManager, before the fields below are overwritten.
        closePeerConnection()

        this.disposables = CompositeDisposable()
        this.connectionState = ConnectionState.NEW
        this.provider = provider
        this.audioManager = audioManager
        this.remoteRenderer = remoteRenderer

        localAnswerObserver = LocalAnswerObserver()
        remoteOfferObserver = RemoteOfferObserver()

        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(provider.context)
            .setEnableInternalTracer(false)
            .setFieldTrials("Enabled/")
            .createInitializationOptions()
        // Initialisation runs on every call, while the factory below is created only once.
        PeerConnectionFactory.initialize(initializationOptions)

        // The factory and its EGL context are built once and kept for later connections.
        eglBase = eglBase ?: EglBase.create()
        peerConnectionFactory = peerConnectionFactory ?: PeerConnectionFactory.builder()
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase?.eglBaseContext))
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase?.eglBaseContext, true, false))
            .setOptions(PeerConnectionFactory.Options())
            .createPeerConnectionFactory()

        // Releasing before init lets a renderer initialised in an earlier session start over; the
        // frame listener at scale 1f receives full-size frames.
        if (firstInit) {
            provider.surfaceViewRenderer?.apply {
                release()
                init(eglBase?.eglBaseContext, null)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                Logging.enableLogToDebugOutput(Logging.Severity.LS_ERROR)
                addFrameListener(MultiCallbackListener(this@WebRtcManager), 1f)
            }
        }

        // Prepare WebSocket listeners
        LorvivikProtect.getWebSocketObservable().subscribe(WebRtcMessageConsumer(this@WebRtcManager, 0))?.addDispose(disposables)

        // Two consumers with different numeric arguments listen on the same observable, and both
        // join the new disposables.
        LorvivikProtect.getWebSocketObservable().subscribe(WebRtcMessageConsumer(this@WebRtcManager, 1))?.addDispose(disposables)

        // With a null audioManager, no audio state is saved or changed, and closePeerConnection
        // has nothing to restore.
        audioManager?.apply {
            // store current audio state so we can restore it after a call
            previousAudioMode = mode
            previousSpeakerphoneOn = isSpeakerphoneOn
            previousMicrophoneMute = isMicrophoneMute

            // Request audio focus before making any device switch.
            val audioAttributes: AudioAttributes = AudioAttributes.Builder().run {
                setUsage(AudioAttributes.USAGE_MEDIA)
                setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                build()
            }
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(audioAttributes)
                build()
            }
            audioFocusRequest?.let { requestAudioFocus(it) }

            // Use MODE_IN_COMMUNICATION as audio mode.
            mode = AudioManager.MODE_IN_COMMUNICATION

            // Route audio to the speaker and make sure the microphone is not muted.
            isSpeakerphoneOn = true
            isMicrophoneMute = false
        }
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
    }

    /**
     * The first when only records analytics, and the second maps ICE states onto ConnectionState.
     * For example, CONNECTED and COMPLETED both give CONNECTED. FAILED and CLOSED fall to CLOSE
     * without teardown, and only DISCONNECTED also closes the session.
     */
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Log.d(TAG, "onIceConnectionChange $iceConnectionState")
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.NEW -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_new)
            PeerConnection.IceConnectionState.CHECKING -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_checking)
            PeerConnection.IceConnectionState.CONNECTED -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_connected)
            PeerConnection.IceConnectionState.COMPLETED -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_completed)
            PeerConnection.IceConnectionState.DISCONNECTED -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_disconnected)
            PeerConnection.IceConnectionState.FAILED -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_failed)
            PeerConnection.IceConnectionState.CLOSED -> AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_peer_connection_close)
        }
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.NEW -> connectionState = ConnectionState.NEW
            PeerConnection.IceConnectionState.CHECKING -> {
                connectionState = ConnectionState.CHECKING
                timer = Timer()
                // After 5000 ms the task reports a black stream unless closePeerConnection has
                // cancelled this timer first.
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_blackstream_detected)
                        }
                    }, 5000)
            }
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> connectionState = ConnectionState.CONNECTED
            // Closing here clears sessionId and the subscriptions, so later candidates or answers
            // for this connection are not sent.
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                connectionState = ConnectionState.CLOSE
                closePeerConnection()
            }
            else -> connectionState = ConnectionState.CLOSE
        }
    }

    /**
     * Reports the candidate type of each side's selected candidate for the current session. Types
     * are checked in the order Host, Prflx, Srflx, Relay, and the first substring found wins. For
     * example, an SDP containing "typ relay" and none of the earlier strings is reported as relay.
     * Nothing is sent while sessionId or the SDP is null.
     */
    override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) {
        super.onSelectedCandidatePairChanged(event)
        event?.local?.sdp?.let { sdp ->
            sessionId?.let { sessionId ->
                when {
                    sdp.contains(CandidateType.Host.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_local_candidate_type,
                        CandidateType.Host.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Prflx.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_local_candidate_type,
                        CandidateType.Prflx.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Srflx.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_local_candidate_type,
                        CandidateType.Srflx.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Relay.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_local_candidate_type,
                        CandidateType.Relay.type,
                        sessionId
                    )
                }
            }
        }
        // Same matching for the remote candidate, under a separate analytics key.
        event?.remote?.sdp?.let { sdp ->
            sessionId?.let { sessionId ->
                when {
                    sdp.contains(CandidateType.Host.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_remote_candidate_type,
                        CandidateType.Host.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Prflx.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_remote_candidate_type,
                        CandidateType.Prflx.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Srflx.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_remote_candidate_type,
                        CandidateType.Srflx.type,
                        sessionId
                    )
                    sdp.contains(CandidateType.Relay.type) -> AnalyticsProvider.analyticsInstance?.eventCandidateType(
                        R.string.webrtc_remote_candidate_type,
                        CandidateType.Relay.type,
                        sessionId
                    )
                }
            }
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
    }

    /**
     * Forwards each gathered local candidate with its SDP line, mid and m-line index. A candidate
     * that arrives while sessionId or siteId is null is dropped, not queued.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        sessionId?.let { sessionId ->
            provider?.siteId?.let { siteId ->
                LorvivikProtectAbstract.webSocketRequests.forwardWebRtcCandidate(
                    sessionId = sessionId,
                    siteId = siteId,
                    candidate = WebRtcCandidate(iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex)
                )
            }
        }
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
    }

    /**
     * Only the last audio track and the last video track are used, and empty lists are skipped.
     * Audio gets a gain of 3.0, and video is drawn into remoteRenderer.
     */
    override fun onAddStream(mediaStream: MediaStream) {
        mediaStream.audioTracks.takeIf { it.isNotEmpty() }?.last()?.apply {
            setVolume(3.0)
            setEnabled(true)
        }
        mediaStream.videoTracks.takeIf { it.isNotEmpty() }?.last()?.apply {
            setEnabled(true)
            addSink(remoteRenderer)
        }
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
    }

    override fun onDataChannel(dataChannel: DataChannel) {
    }

    override fun onRenegotiationNeeded() {
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
    }


    /**
     * Second half of the answer flow: a created answer is set as the local description, and
     * success of that step sends it.
     */
    inner class LocalAnswerObserver : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            peerConnection?.setLocalDescription(localAnswerObserver, sessionDescription)
        }

        override fun onCreateFailure(error: String) {
        }

        override fun onSetSuccess() {
            // The SDP is read back from the peer connection's current local description rather
            // than from the created one, and is null if there is none.
            val webRtcAnswer = WebRtcAnswer(sdp = peerConnection?.localDescription?.description)
            sessionId?.let { sessionId ->
                provider?.siteId?.let { siteId ->
                    AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_answers_sent)
                    LorvivikProtectAbstract.webSocketRequests.sendWebRtcAnswer(sessionId = sessionId, siteId = siteId, sdp = webRtcAnswer)
                }
            }
        }

        override fun onSetFailure(error: String) {
        }

    }

    /**
     * First half of the answer flow: once the remote offer is set, an answer is created with
     * mediaConstraints and handed to localAnswerObserver.
     */
    inner class RemoteOfferObserver : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {

        }


        override fun onCreateFailure(error: String) {
        }


        override fun onSetSuccess() {
            peerConnection?.createAnswer(localAnswerObserver, mediaConstraints)
        }

        override fun onSetFailure(error: String) {
            // Only a failure whose message contains ERROR_CONTENT ends the session; other failures
            // leave it open.
            error.takeIf { error.contains("ERROR_CONTENT") }?.let {
                closePeerConnection()
            }
        }

    }

    /**
     * Each call stores a new random UUID as sessionId, even when provider, siteId or deviceId is
     * null and nothing is sent. If the session is not marked expired, sending is left to a state
     * consumer on stateSubject; otherwise the request goes out at once.
     */
    fun startWebRtcStream() {
        PerformanceProvider.performanceInstance?.startTrace("webrtc_live_start_up_trace")
        val sId = UUID.randomUUID().toString()
        sessionId = sId
        provider?.siteId?.let { siteId ->
            provider?.deviceId?.let { deviceId ->
                if (!LorvivikProtectAbstract.sessionExpired) {
                    // Send the request once the WebSocket service state reports a connection
                    LorvivikProtectAbstract.stateSubject.subscribe(WebRtcConnectStateConsumer(this, sId, siteId, deviceId)).addDispose(disposables)
                } else {
                    sendStartStreamRequest(sId, siteId, deviceId)
                }
            }
        }
    }


}
