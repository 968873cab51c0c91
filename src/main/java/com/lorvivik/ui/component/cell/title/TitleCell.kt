/*
 * A list cell with a title, an optional subtitle, an optional right-hand icon and a chevron, built
 * on ConstraintLayoutCell with the title_cell layout. When the base class calls initViews with the
 * attributes read for the TitleCell styleable, each XML attribute goes to a small setter. That
 * setter looks up its child view by id and hands it to a helper inherited from
 * ConstraintLayoutCell. Of these setters only the three setTitle overloads are public, so the
 * subtitle, icon, tint and chevron can be configured only through XML attributes.
 */
package com.lorvivik.ui.component.cell.title

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import buzz.android.myfox.com.reusablecomponent.R

import com.lorvivik.ui.component.cell.ConstraintLayoutCell
import com.lorvivik.ui.component.common.TintableImageView

class TitleCell : ConstraintLayoutCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    /**
     * Absent attributes reach the setters as 0 for resource ids, false for booleans and null for
     * color state lists. What each of those defaults does to the view is decided by the inherited
     * helpers.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        setTitle(
            titleSrc = stylesAttributes.getResourceId(R.styleable.TitleCell_tcTitleSrc, 0)
        )
        setTitleBold(
            isTitleBold = stylesAttributes.getBoolean(R.styleable.TitleCell_tcIsTitleBold, false)
        )
        setSubtitle(
            subtitleSrc = stylesAttributes.getResourceId(R.styleable.TitleCell_tcSubtitleSrc, 0)
        )
        setSubtitleColor(
            colorState = stylesAttributes.getColorStateList(R.styleable.TitleCell_tcSubtitleColor)
        )
        setSubtitleVisible(
            visible = stylesAttributes.getBoolean(
                R.styleable.TitleCell_tcSubtitleVisibility,
                false
            )
        )
        setIconRight(
            iconRightSrc = stylesAttributes.getResourceId(R.styleable.TitleCell_tcIconRightSrc, 0)
        )
        setIconRightVisible(
            visible = stylesAttributes.getBoolean(
                R.styleable.TitleCell_tcIsIconRightVisible,
                false
            )
        )
        setIconRightTint(
            tint = stylesAttributes.getColorStateList(R.styleable.TitleCell_tcIconRightTint)
        )
        setChevronVisible(
            visible = stylesAttributes.getBoolean(
                R.styleable.TitleCell_tcIsChevronVisible,
                false
            )
        )
    }

    /**
     * Each setter repeats findViewById instead of keeping a reference, so it finds tcTitle only
     * while the title_cell views sit under this cell.
     */
    fun setTitle(@StringRes titleSrc: Int?) =
        setTextRsc(titleSrc, findViewById<TextView>(R.id.tcTitle))

    fun setTitle(title: String?) = setTextRsc(title, findViewById<TextView>(R.id.tcTitle))

    /**
     * A SpannableStringBuilder can carry styling spans that a plain String cannot.
     */
    fun setTitle(spannableStringBuilder: SpannableStringBuilder?) =
        setTextRsc(spannableStringBuilder, findViewById<TextView>(R.id.tcTitle))

    private fun setTitleBold(isTitleBold: Boolean) =
        setTextBold(isTitleBold, findViewById<TextView>(R.id.tcTitle))

    private fun setSubtitle(@StringRes subtitleSrc: Int?) =
        setTextRsc(subtitleSrc, findViewById<TextView>(R.id.tcSubtitle))

    private fun setSubtitleColor(colorState: ColorStateList?) =
        setTextColor(colorState, findViewById<TextView>(R.id.tcSubtitle))

    private fun setSubtitleVisible(visible: Boolean?) {
        setViewVisible(visible, findViewById<TextView>(R.id.tcSubtitle))
    }

    private fun setIconRight(@DrawableRes iconRightSrc: Int?) {
        setImageSrc(iconRightSrc, findViewById<TintableImageView>(R.id.tcIconRight))
    }

    private fun setIconRightVisible(visible: Boolean?) {
        setViewVisible(visible, findViewById<TintableImageView>(R.id.tcIconRight))
    }

    private fun setIconRightTint(tint: ColorStateList?) {
        setTintableImageTint(tint, findViewById<TintableImageView>(R.id.tcIconRight))
    }

    private fun setChevronVisible(visible: Boolean) = setViewVisible(visible, findViewById<TintableImageView>(R.id.tcChevron))

    /**
     * Both values are returned to ConstraintLayoutCell; every TitleCell_ index read in initViews
     * refers to a slot of this styleable array.
     */
    override fun getLayout(): Int = R.layout.title_cell

    override fun getStyleable(): IntArray = R.styleable.TitleCell
}
