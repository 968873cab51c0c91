@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import kotlin.jvm.internal.InlineMarker
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

object ChannelCancelHelper {
    // Cancels a consumed channel inside the inlined finally block of a consume call
    @JvmStatic
    fun cancelConsumedInFinally(finallyStartDepth: Int, c: ReceiveChannel<*>, cause: Throwable?, finallyEndDepth: Int) {
        // The markers must surround the cancel call so the inliner treats it as the finally block.
        InlineMarker.finallyStart(finallyStartDepth)
        c.cancelConsumed(cause)
        InlineMarker.finallyEnd(finallyEndDepth)
    }
}
