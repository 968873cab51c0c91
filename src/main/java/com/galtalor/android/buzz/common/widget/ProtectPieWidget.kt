/*
 * Square pie control for switching a site's protection between armed, disarmed and partial, with a
 * fourth panic quarter that raises an alarm. The layout is inflated into a data binding at
 * construction. onMeasure forces a square, and onSizeChanged then resizes the container and scales
 * the four icons from that side length. Taps on three quarters pass a level string to the
 * listener, while refresh restyles icons and QuarterCircle arcs and tags them for a given site.
 * The panic quarter calls the alarm API directly, and requests tagged with the widget's name are
 * stopped when it detaches.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.WidgetProtectPieBinding
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ProtectPieWidget : FrameLayout {

    /**
     * Receives one of the strings armed, disarmed or partial when the matching quarter is tapped;
     * the panic quarter never reaches it.
     */
    interface ProtectUpdateListener {
        fun onChange(security_level: String)
    }

    /**
     * Numbered clockwise from the top-left quarter; only RightTop's value is read, as a
     * styled-attribute index in applyQuarterStyle.
     */
    enum class QuarterStyle(val value: Int) {
        LeftTop(0), RightTop(1), RightBottom(2), LeftBottom(3)
    }

    /**
     * Level strings compared against the site's securityLevel and sent to the listener; a level
     * matching none of them leaves styles and tags unchanged.
     */
    companion object {
        private const val LORVIVIK_PROTECT_SECURITY_LEVEL_ARMED = "armed"
        private const val LORVIVIK_PROTECT_SECURITY_LEVEL_DISARMED = "disarmed"
        private const val LORVIVIK_PROTECT_SECURITY_LEVEL_PARTIAL = "partial"
    }

    /**
     * Paint for the centre divider line; assigned once in initialize and null only before that.
     */
    private var paint: Paint? = null
    /**
     * Pixel spacing from galtalor_margin_smaller, subtracted before icon sizes are derived and
     * used to inset the divider line.
     */
    private var margin: Int = 0
    var listener: ProtectUpdateListener? = null
    lateinit var binding: WidgetProtectPieBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs after the superclass constructor for both constructors, and after the property
     * initializers declared above it, so the values initialize assigns are not reset by those
     * declarations.
     */
    init {
        binding = WidgetProtectPieBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

    /**
     * Null whenever the context is not a LorvivikAbstractActivity. Server errors are then dropped
     * silently.
     */
    private fun getActivityFromContext(): LorvivikAbstractActivity? = if ((context != null) ) {
        (context as? LorvivikAbstractActivity)
    } else null

    /**
     * Tags the three level icons with active or inactive strings so each can be identified by
     * state; the panic icon is never tagged, and an unknown level keeps the previous tags.
     */
    private fun setPieIdentifiers(currentSite: LorvivikProtectSite) {
        when (currentSite.securityLevel) {
            LORVIVIK_PROTECT_SECURITY_LEVEL_DISARMED -> {
                binding.picProtectFull.tag = context.getString(R.string.ARM_inactive)
                binding.picProtectOff.tag = context.getString(R.string.DISARM_active)
                binding.picProtectPartial.tag = context.getString(R.string.PARTIAL_inactive)
            }
            LORVIVIK_PROTECT_SECURITY_LEVEL_ARMED -> {
                binding.picProtectFull.tag = context.getString(R.string.ARM_active)
                binding.picProtectOff.tag = context.getString(R.string.DISARM_inactive)
                binding.picProtectPartial.tag = context.getString(R.string.PARTIAL_inactive)
            }
            LORVIVIK_PROTECT_SECURITY_LEVEL_PARTIAL -> {
                binding.picProtectFull.tag = context.getString(R.string.ARM_inactive)
                binding.picProtectOff.tag = context.getString(R.string.DISARM_inactive)
                binding.picProtectPartial.tag = context.getString(R.string.PARTIAL_active)
            }
        }
    }

    /**
     * Called with the measured width from onSizeChanged; sizes the root container to a square of
     * that side and rescales each icon. The layout request is posted so it runs after the current
     * size change instead of inside it.
     */
    private fun setWidgetSize(newSize: Int) {
        binding.apply {
            containerRoot.layoutParams?.height = newSize
            containerRoot.layoutParams?.width = newSize
            resizeIcon(picProtectFull, newSize)
            resizeIcon(picProtectOff, newSize)
            resizeIcon(picProtectPanic, newSize)
            resizeIcon(picProtectPartial, newSize)
        }
        post { requestLayout() }
    }

    /**
     * Icons are a fifth of the side left after the margin, with a tenth on each edge: side 400 and
     * margin 20 leave 380, giving a 76 px icon with 38 px margins. The cast throws if the icon's
     * params are not FrameLayout.LayoutParams.
     */
    private fun resizeIcon(view: TintableImageView, halfSize: Int) {
        val layoutParams = view.layoutParams as LayoutParams
        val smallMargin = (halfSize - margin) / 10
        layoutParams.width = (halfSize - margin) / 5
        layoutParams.height = (halfSize - margin) / 5
        layoutParams.setMargins(smallMargin, smallMargin, smallMargin, smallMargin)
        view.layoutParams = layoutParams
    }

    private fun initialize() {
        binding.executePendingBindings()
        // FrameLayout skips drawing by default; clearing the flag lets draw add the divider line.
        setWillNotDraw(false)
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_dark)
            strokeWidth = Utils.dpToPx(context, 2f).toFloat()
            paint = this
        }

        margin = resources.getDimension(R.dimen.galtalor_margin_smaller).toInt()
        val currentSite = LorvivikProtect.getCurrentSite()
        // Sites flagged isHkp show a night-mode drawable in the partial quarter; the check runs
        // only at construction.
        if (currentSite != null && currentSite.isHkp) {
            //HKP custom night request
            binding.picProtectPartial.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.hkp_night_mode_cell, null))
        }

        // Three quarters only report the requested level to the listener, and a tap with no
        // listener is ignored; the panic quarter instead starts an alarm with code "alarm" for the
        // current site, doing nothing when there is none.
        binding.apply {
            containerProtectFull.setOnClickListener {
                this@ProtectPieWidget.listener?.onChange(LORVIVIK_PROTECT_SECURITY_LEVEL_ARMED)
            }
            containerProtectOff.setOnClickListener {
                this@ProtectPieWidget.listener?.onChange(LORVIVIK_PROTECT_SECURITY_LEVEL_DISARMED)
            }
            containerProtectPanic.setOnClickListener {
                LorvivikProtect.getCurrentSite()?.let { site -> this@ProtectPieWidget.startAlarm(site, "alarm") }
            }
            containerProtectPartial.setOnClickListener {
                this@ProtectPieWidget.listener?.onChange(LORVIVIK_PROTECT_SECURITY_LEVEL_PARTIAL)
            }
        }
    }

    /**
     * Sends the alarm request and returns at once; success is not handled here. The callback tag
     * matches the one stopped in onDetachedFromWindow, so a detached widget drops its pending
     * request.
     */
    fun startAlarm(site: LorvivikProtectSite, code: String) {
        LorvivikProtect.getApi().user.siteStartAlarm(site.siteId, code).subscribe(object : ApiCallback<Any>() {
            override fun onApiError(ex: ApiException) {
                getActivityFromContext()?.let {
                    // Retry the same alarm request once the failure is handled
                    LorvivikAbstractActivity.handleServerFailure(ex, { startAlarm(site, code) }, it)
                }
            }

            override fun getTag(): String {
                return "ProtectPieWidget"
            }
        })
    }

    /**
     * Draws a vertical divider through the horizontal centre, spanning the root container inset by
     * margin at both ends. innerWidgetRightTop is the container's top when centred vertically:
     * height 400 and a 380 container give 10, so the line runs from 10 + margin to 390 - margin.
     */
    public override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val innerWidgetRightTop = ((height - binding.containerRoot.height) / 2)
        paint?.let {
            canvas.drawLine(
                    (width / 2).toFloat(), (innerWidgetRightTop + margin).toFloat(),
                    (width / 2).toFloat(), (innerWidgetRightTop + binding.containerRoot.height - margin).toFloat(),
                    it)
        }
    }

    /**
     * Either argument may be null and is then skipped.
     */
    private fun applyActiveStyle(icon: TintableImageView?, arc: QuarterCircle?) {
        icon?.let {
            applyIconStyle(icon, R.style.ProtectPieIcon_active)
        }
        arc?.let {
            applyQuarterStyle(arc, R.style.ProtectPieQuarter_active)
        }
    }

    /**
     * Reads the first TintableImageView attribute of the style as a colour state list and passes
     * it to the icon's setColorFilter; nothing changes when the style lacks it. The typed array
     * must be recycled after reading.
     */
    @SuppressLint("CustomViewStyleable")
    private fun applyIconStyle(icon: TintableImageView, style: Int) {
        val array = context.obtainStyledAttributes(style, R.styleable.TintableImageView)
        array.getColorStateList(0)?.let {
            icon.setColorFilter(it)
        }
        array.recycle()
    }

    /**
     * Mirror of applyActiveStyle using the base ProtectPieIcon and ProtectPieQuarter styles.
     */
    private fun applyInactiveStyle(icon: TintableImageView?, arc: QuarterCircle?) {
        icon?.let {
            applyIconStyle(icon, R.style.ProtectPieIcon)
        }
        arc?.let {
            applyQuarterStyle(arc, R.style.ProtectPieQuarter)
        }
    }

    /**
     * Reads the stroke width at index 0 (3 px when absent) and colours at index 1, then hands both
     * to setStroke; without colours the arc keeps its previous stroke.
     */
    @SuppressLint("CustomViewStyleable")
    private fun applyQuarterStyle(arc: QuarterCircle, style: Int) {
        val array = context.obtainStyledAttributes(style, R.styleable.QuarterCircle)
        val size = array.getDimension(0, 3f)
        array.getColorStateList(QuarterStyle.RightTop.value)?.let {
            arc.setStroke(size, it)
        }
        array.recycle()
    }

    /**
     * Cancels API requests registered under the tag that startAlarm's callback returns.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LorvivikProtect.getApi().stopRequests("ProtectPieWidget")
    }

    /**
     * Forces a square of the smaller offered size: a 600 by 400 spec yields 400 by 400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val newSize = if (sizeWidth <= sizeHeight) sizeWidth else sizeHeight
        setMeasuredDimension(newSize, newSize)
    }

    /**
     * Every size change, including the first layout, rescales the container and icons to the new
     * width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        setWidgetSize(w)
    }

    /**
     * Activates one icon and arc pair for the site's level and deactivates the rest; pairs are
     * full with top-left, off with top-right, partial with bottom-left and panic with
     * bottom-right, and panic is always inactive. An unrecognised level changes no style but still
     * invalidates.
     */
    fun refresh(currentSite: LorvivikProtectSite) {
        with(binding) {
            when (currentSite.securityLevel) {
                LORVIVIK_PROTECT_SECURITY_LEVEL_ARMED -> {
                    applyActiveStyle(picProtectFull, quarterCircleLeftTop)
                    applyInactiveStyle(picProtectOff, quarterCircleRightTop)
                    applyInactiveStyle(picProtectPartial, quarterCircleLeftBottom)
                    applyInactiveStyle(picProtectPanic, quarterCircleRightBottom)
                }
                LORVIVIK_PROTECT_SECURITY_LEVEL_DISARMED -> {
                    applyInactiveStyle(picProtectFull, quarterCircleLeftTop)
                    applyActiveStyle(picProtectOff, quarterCircleRightTop)
                    applyInactiveStyle(picProtectPartial, quarterCircleLeftBottom)
                    applyInactiveStyle(picProtectPanic, quarterCircleRightBottom)
                }
                LORVIVIK_PROTECT_SECURITY_LEVEL_PARTIAL -> {
                    applyInactiveStyle(picProtectFull, quarterCircleLeftTop)
                    applyInactiveStyle(picProtectOff, quarterCircleRightTop)
                    applyActiveStyle(picProtectPartial, quarterCircleLeftBottom)
                    applyInactiveStyle(picProtectPanic, quarterCircleRightBottom)
                }
            }
            setPieIdentifiers(currentSite)
            invalidate()
        }
    }

    /**
     * Same effect as assigning the public listener property.
     */
    fun setProtectUpdateListener(listener: ProtectUpdateListener) {
        this.listener = listener
    }
}
