/*
 * Adapts a Kotlin function to an RxJava Consumer, so each item the stream delivers is passed
 * unchanged to the stored callback; the mode given to the constructor only picks a branch in
 * accept.
 */
package app.dialog.listeners

import io.reactivex.rxjava3.functions.Consumer

class DoOnObserveConsumer : Consumer<Any> {
    private val callback: (Any) -> Unit
    private val mode: Int

    constructor(callback: (Any) -> Unit, mode: Int) {
        this.callback = callback
        this.mode = mode

    }

    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                callback.invoke(o)
            }
            else -> {
                callback.invoke(o)
            }
        }
    }
}
