/*
 * Shows a connection screen as a layout view with a text line and two animation views that play
 * one after the other. initViews binds the inflated layout and applies the styled text and
 * animation attributes. It then limits the first animation to frames up to 120 and the second to
 * 120–240, and starts the first. When the first ends, it is hidden and the second is shown and
 * played. The public setters use the lateinit binding, so they may only be called after initViews
 * has run.
 */
package com.lorvivik.protect.templates.v1.connection

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.ConnectionBinding

@Suppress("SameParameterValue")
class Connection : AbstractConstraintLayoutTemplate{
    companion object {
        /**
         * Default handed to getResourceId, so an unset attribute yields 0, which the setters treat
         * as no resource and skip.
         */
        const val NO_RESOURCE = 0
    }

    /**
     * Assigned in initViews; reading it earlier throws.
     */
    lateinit var connectionBinding: ConnectionBinding


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            attributeSetId: Int
    ) : super(context, attrs, attributeSetId)


    override fun getLayout(): Int {
        return R.layout.connection
    }

    override fun getStyleable(): IntArray {
        return R.styleable.Connection
    }

    override fun initViews(stylesAttributes: TypedArray) {
        connectionBinding = dataBinding as ConnectionBinding

        val textSrc = stylesAttributes.getResourceId(R.styleable.Connection_connectTextSrc, NO_RESOURCE)
        setText(textSrc)

        val animation1 = stylesAttributes.getString(R.styleable.Connection_connectAnimation1)
        setAnimation1(animation1)

        val animation2 = stylesAttributes.getString(R.styleable.Connection_connectAnimation2)
        setAnimation2(animation2)

        // The second view starts at frame 120, where the first stops, so together they cover
        // frames 0 to 240.
        connectionBinding.animationView.setMaxFrame(120)
        connectionBinding.animationView.visibility = VISIBLE
        connectionBinding.animationView2.setMinFrame(120)
        connectionBinding.animationView2.setMaxFrame(240)

        connectionBinding.animationView.playAnimation()
        connectionBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // no operation
            }

            // Hand-off: hide the finished first view and start the second in its place.
            override fun onAnimationEnd(animation: Animator) {
                connectionBinding.animationView.visibility = GONE
                connectionBinding.animationView2.visibility = VISIBLE
                connectionBinding.animationView2.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                // no operation
            }

            override fun onAnimationStart(animation: Animator) {
                // no operation
            }
        })
    }

    fun setAnimation1(jsonAnimation1: String?) {
        // A null name leaves the view's current animation unchanged.
        jsonAnimation1?.let {
            connectionBinding.animationView.setAnimation(jsonAnimation1)

        }
    }

    fun setAnimation2(jsonAnimation2: String?) {
        jsonAnimation2?.let {
            connectionBinding.animationView2.setAnimation(jsonAnimation2)

        }
    }

    fun setText(@StringRes textSrc: Int?) {
        // Null or 0 does nothing; only a real string resource makes the text view visible and
        // fills it.
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            connectionBinding.connectionText.visibility = VISIBLE
            connectionBinding.connectionText.text = context.applicationContext.getString(it)
        }
    }


}
