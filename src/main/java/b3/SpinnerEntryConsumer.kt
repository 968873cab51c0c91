package b3

import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import io.reactivex.rxjava3.functions.Consumer

// Adds each device as a spinner entry: caseIndex 0 for remotes, otherwise badges.
class SpinnerEntryConsumer(
    val entries: ArrayList<SpinnerArrayAdapter.SimpleEntry<String>>,
    val caseIndex: Int
) : Consumer<Any> {

    /**
     * Both branches cast to LorvivikProtectDevice and build the same entry from deviceId and label. A
     * value of any other type throws ClassCastException.
     */
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                val remote = value as LorvivikProtectDevice
                val entry = SpinnerArrayAdapter.SimpleEntry(remote.deviceId, remote.label)
                SpinnerArrayAdapter.addEntry(entry, entries)
            }
            else -> {
                val badge = value as LorvivikProtectDevice
                val entry = SpinnerArrayAdapter.SimpleEntry(badge.deviceId, badge.label)
                SpinnerArrayAdapter.addEntry(entry, entries)
            }
        }
    }
}
