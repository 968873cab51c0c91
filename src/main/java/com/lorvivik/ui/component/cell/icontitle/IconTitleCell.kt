/*
 * Shows a cell with a left icon, a title, an optional subtitle, an optional tinted right icon and
 * a chevron, inflated from icon_title_cell by the base class. When the cell is built from XML, the
 * base init passes the styled attributes to initViews, which sends each attribute through its
 * setter. Code can later call the public setters to change the same views. Each setter finds its
 * child view by id and delegates to a base-class helper that ignores missing or zero values.
 */
package com.lorvivik.ui.component.cell.icontitle

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import buzz.android.myfox.com.reusablecomponent.R

import com.lorvivik.ui.component.cell.ConstraintLayoutCell
import com.lorvivik.ui.component.common.TintableImageView

class IconTitleCell : ConstraintLayoutCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.icon_title_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IconTitleCell
    }

    /**
     * Resource ids default to 0 and colors to null, and the helpers treat both as unset and skip
     * them. The booleans default to false, so the subtitle, right icon and chevron end up GONE
     * unless their attribute is true. The title bold flag can only turn bold on, never off.
     */
    override fun initViews(stylesAttributes: TypedArray) {
        setIconLeft(
            stylesAttributes.getResourceId(
                R.styleable.IconTitleCell_itcIconLeftSrc,
                0
            )
        )
        setTitle(stylesAttributes.getResourceId(R.styleable.IconTitleCell_itcTitleSrc, 0))
        setTitleBold(
            stylesAttributes.getBoolean(R.styleable.IconTitleCell_itcIsTitleBold, false)
        )
        setSubtitle(stylesAttributes.getResourceId(R.styleable.IconTitleCell_itcSubtitleSrc, 0))
        setSubtitleColor(stylesAttributes.getColorStateList(R.styleable.IconTitleCell_itcSubtitleColor))
        setSubtitleVisible(
            stylesAttributes.getBoolean(
                R.styleable.IconTitleCell_itcSubtitleVisibility,
                false
            )
        )
        setIconRight(stylesAttributes.getResourceId(R.styleable.IconTitleCell_itcIconRightSrc, 0))
        setIconRightVisible(
            stylesAttributes.getBoolean(
                R.styleable.IconTitleCell_itcIsIconRightVisible,
                false
            )
        )
        setIconRightTint(stylesAttributes.getColorStateList(R.styleable.IconTitleCell_itcIconRightTint))
        setChevronVisible(
            stylesAttributes.getBoolean(
                R.styleable.IconTitleCell_itcIsChevronVisible,
                false
            )
        )
    }

    /**
     * findViewById runs on every call; if the child is missing, the call does nothing because the
     * helpers check for null.
     */
    fun setIconLeft(iconLeftSrc: Int?) =
        setImageSrc(iconLeftSrc, findViewById(R.id.itcIconLeft))

    fun setTitle(titleSrc: Int?) =
        setTextRsc(titleSrc, findViewById(R.id.itcTitle))

    fun setSubtitle(subtitleSrc: Int?) =
        setTextRsc(subtitleSrc, findViewById(R.id.itcSubtitle))

    fun setSubtitleColor(colorState: ColorStateList?) =
        setTextColor(colorState, findViewById(R.id.itcSubtitle))

    fun setIconRight(iconRightSrc: Int?) =
        setImageSrc(iconRightSrc, findViewById(R.id.itcIconRight))

    /**
     * itcIconRight is the same view that setIconRight fills, so the tint applies to whatever
     * drawable it holds.
     */
    private fun setIconRightTint(tint: ColorStateList?) =
        setTintableImageTint(tint, findViewById(R.id.itcIconRight))

    private fun setChevronVisible(visible: Boolean) =
        setViewVisible(visible, findViewById<TintableImageView>(R.id.itcChevron))

    /**
     * Null hides the icon, the same as false.
     */
    fun setIconRightVisible(visible: Boolean?) =
        setViewVisible(visible, findViewById<TintableImageView>(R.id.itcIconRight))

    fun setSubtitleVisible(visible: Boolean?) =
        setViewVisible(visible, findViewById<TextView>(R.id.itcSubtitle))

    private fun setTitleBold(isTitleBold: Boolean) =
        setTextBold(isTitleBold, findViewById<TextView>(R.id.itcTitle))

    /**
     * String and Int overloads share this name, so a bare null argument matches neither one alone;
     * pass a typed value instead.
     */
    fun setSubtitle(subtitle: String?) =
        setTextRsc(subtitle, findViewById<TextView>(R.id.itcSubtitle))

    fun setSubtitleColor(colorRsc: Int?) =
        setTextColor(colorRsc, findViewById<TextView>(R.id.itcSubtitle))

    fun setTitle(title: String?) =
        setTextRsc(title, findViewById<TextView>(R.id.itcTitle))

    fun setTitle(title: SpannableStringBuilder?) =
        setTextRsc(title, findViewById<TextView>(R.id.itcTitle))

}
