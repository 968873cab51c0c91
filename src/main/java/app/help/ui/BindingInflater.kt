/*
 * Inflates a data binding for a layout id, and fails at once with a null-check if no binding comes
 * back.
 */
package app.help.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Intrinsics

object BindingInflater {
    // Inflates a data binding with the inflater of contextView's context; expression names the checked value
    @JvmStatic
    fun inflateBinding(
        contextView: ViewGroup,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean,
        expression: String
    ): ViewDataBinding {
        // The inflater comes from contextView, while parent and attachToParent are passed to
        // DataBindingUtil separately, so the two views need not be the same.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(contextView.context),
            layoutId,
            parent,
            attachToParent
        )
        // Throws with the expression text in its message if inflate returned null, so callers
        // never receive a null binding.
        Intrinsics.checkNotNullExpressionValue(binding, expression)
        return binding
    }
}
