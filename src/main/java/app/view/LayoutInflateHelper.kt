package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@Suppress("unused")
object LayoutInflateHelper {

    // [tag] describes the inflated expression in the message thrown when inflation yields null
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, resource: ViewGroup?, attachToRoot: Boolean, tag: String?): View {
        // Inflates with the parent's context; the result is the root of the layout, or [resource]
        // when attached to it.
        val v = LayoutInflater.from(parent.context).inflate(layoutId, resource, attachToRoot)
            ?: throw NullPointerException("$tag must not be null")
        return v
    }
}
