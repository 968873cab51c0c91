/*
 * A cell with a title, an optional subtitle and a right-hand switch, built on ConstraintLayoutCell
 * with the title_switch_cell layout. It decides the subtitle's visibility itself from whether a
 * resource id was given. It exposes the switch through a QuietSwitchCompat, so callers can listen
 * for user toggles and can also set the state with setSwitchChecked without that listener firing.
 */
package com.lorvivik.ui.component.cell.titleswitch

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.StringRes

import buzz.android.myfox.com.reusablecomponent.R

import com.lorvivik.ui.component.cell.ConstraintLayoutCell
import com.lorvivik.ui.component.common.QuietSwitchCompat

class TitleWeldeVia : ConstraintLayoutCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun initViews(stylesAttributes: TypedArray) {
        setTextRsc(
            stylesAttributes.getResourceId(R.styleable.TitleWeldeVia_tscTitleSrc, 0),
            findViewById<TextView>(R.id.tscTitle)
        )
        setSubtitle(
            stylesAttributes.getResourceId(R.styleable.TitleWeldeVia_tscSubtitleSrc, 0)
        )
        // If tscSwitchRightTint is missing, getColorStateList returns null, and that null is
        // assigned as is.
        findViewById<CompoundButton>(R.id.tscSwitchRight).apply {
            backgroundTintList =
                stylesAttributes.getColorStateList(R.styleable.TitleWeldeVia_tscSwitchRightTint)
        }
    }

    /**
     * tscSwitchRight must be a QuietSwitchCompat in the layout, because this method and
     * setSwitchChecked both call its overridden members. Because QuietSwitchCompat wraps the
     * listener, it hears user toggles but not setSwitchChecked calls.
     */
    fun setSwitchOnCheckedChangedListener(listener: CompoundButton.OnCheckedChangeListener) {
        findViewById<QuietSwitchCompat>(R.id.tscSwitchRight).setOnCheckedChangeListener(listener)
    }

    fun setSwitchChecked(checked: Boolean) {
        findViewById<QuietSwitchCompat>(R.id.tscSwitchRight).setCheckedSilent(checked)
    }

    /**
     * Both null and 0 count as no subtitle, so the view is set GONE and setTextRsc is skipped. For
     * example, omitting tscSubtitleSrc makes getResourceId return 0, which hides the subtitle. The
     * ?. calls skip the visibility change if the layout has no tscSubtitle.
     */
    private fun setSubtitle(@StringRes subtitleSrc: Int?) {
        if (subtitleSrc == null || subtitleSrc == 0) {
            findViewById<TextView>(R.id.tscSubtitle)?.apply {
                visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tscSubtitle)?.apply {
                visibility = View.VISIBLE
            }
            setTextRsc(subtitleSrc, findViewById<TextView>(R.id.tscSubtitle))
        }
    }

    override fun getLayout(): Int = R.layout.title_switch_cell

    override fun getStyleable(): IntArray = R.styleable.TitleWeldeVia
}
