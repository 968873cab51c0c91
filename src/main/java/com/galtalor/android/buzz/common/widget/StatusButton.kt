/*
 * Circular status image whose background switches between a primary fill and an inactive fill
 * whenever active is assigned.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galtalor.android.buzz.R

class StatusButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Starts false but sets no background until first assigned.
     */
    var active: Boolean = false
        set(value) {
            field = value
            setBackgroundResource(if (value) R.drawable.draw_fill_circle_primary else R.drawable.draw_fill_circle_camera_thumbnail_inactive_bg)
        }
}
