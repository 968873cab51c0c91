/*
 * Holds a cell's callback; the default is a shared no-op.
 */
package com.lorvivik.protect.components.helper

class CellAction(var action: () -> Unit = emptyAction) {
    companion object {
        val emptyAction: () -> Unit = { }
    }
}
