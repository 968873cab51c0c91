package com.lorvivik.protect.sdk

// State of connection of the WebSocket service
internal enum class WSServiceState {
    /**
     * Only two states; there is no intermediate connecting state.
     */
    CONNECTED,
    DISCONNECTED
}
