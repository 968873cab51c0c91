/*
 * Thrown for a tutorial step outside 0 until tabCount; the message reports both values.
 */
package com.galtalor.android.buzz.activity.tutorials

class IndexOutOfTabCountException(
        val requestedIndex: Int,
        val tabCount: Int
) : RuntimeException() {

    override val message: String
        get() = "Index $requestedIndex was requested but tabCount is defined as $tabCount in xml"

}
