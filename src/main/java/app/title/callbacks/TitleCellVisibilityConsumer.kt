/*
 * Shows or hides one title-cell view from each emitted Boolean, the right icon for type 0 and the
 * chevron otherwise.
 */
package app.title.callbacks

import com.lorvivik.protect.components.cell.title.TitleCell

import io.reactivex.rxjava3.functions.Consumer

/**
 * [consumedType] 0 toggles the right icon, any other value toggles the chevron.
 */
class TitleCellVisibilityConsumer(
    val cell: TitleCell,
    val consumedType: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (consumedType) {
            0 -> {
                cell.setViewVisible(o as Boolean, cell.titleCellBinding.tcIconRight)
            }
            else -> {
                // Only the chevron call passes the extra false argument to setViewVisible.
                cell.setViewVisible(o as Boolean, cell.titleCellBinding.tcChevron, false)
            }
        }
    }
}
