package com.lorvivik.protect.components.button

import androidx.annotation.StringRes

/** A button cell's state: its text and what a click does. */
interface ButtonViewModel {
    @get:StringRes
    val buttonText: Int
    var onClickAction: () -> Unit
}
