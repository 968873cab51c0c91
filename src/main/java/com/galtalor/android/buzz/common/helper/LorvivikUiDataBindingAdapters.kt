/*
 * Data-binding adapters that let layout attributes on icon-title, illustration-description, title,
 * constraint-layout and title-switch cells forward bound values to those views' setters. Data
 * binding calls each @JvmStatic adapter when its attribute's bound value changes, and most
 * adapters pass the value, possibly null, straight through. Several attributes are declared twice,
 * once taking an Int resource id and once taking a String, and data binding picks the overload
 * that matches the bound expression's type. The one adapter with real logic builds a partly bold
 * title from a StringBoldFormatter through the getText extension.
 */
package com.galtalor.android.buzz.common.helper

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.crashlytics.android.Crashlytics
import com.lorvivik.ui.component.cell.ConstraintLayoutCell
import com.lorvivik.ui.component.cell.icontitle.IconTitleCell
import com.lorvivik.ui.component.cell.title.TitleCell
import com.lorvivik.ui.component.cell.titleswitch.TitleWeldeVia
import com.lorvivik.ui.template.IllustrationDescription
import kotlin.jvm.JvmStatic

object LorvivikUiDataBindingAdapters {

    /**
     *
     *     ITC
     *
     */

    @JvmStatic
    @BindingAdapter("itcTitleSrc")
    fun setItcTitleSrc(iconTitleCell: IconTitleCell, titleBoldFormatter: StringBoldFormatter?) {
        // A null formatter leaves the cell's current title untouched rather than clearing it.
        if (titleBoldFormatter != null) {
            titleBoldFormatter.getText(iconTitleCell)
        }
    }

    /**
     * Resolves both resource ids against the cell's context, then bolds the last occurrence of the
     * bold text inside the full text. It is a plain extension, not a binding adapter, so
     * setItcTitleSrc is what reaches it here.
     */
    fun StringBoldFormatter.getText(iconTitleCell: IconTitleCell) {
        val fullText = iconTitleCell.context.resources.getString(fullTextResource)
        val boldText = iconTitleCell.context.resources.getString(boldTextResource)

        // lastIndexOf picks the final match: full text "Pay now or now" with bold text "now" gives
        // index 11, so the span runs from 11 to 14.
        val index = fullText.lastIndexOf(boldText)

        if (index != -1) {
            val ss = SpannableStringBuilder(fullText)

            // The span end is exclusive, so index plus length covers exactly the bold substring.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted later at either edge from turning
            // bold.
            ss.setSpan(
                CustomTypefaceSpan(TypefaceHelper.get("NotoSans-Bold.ttf")),
                index,
                index + boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            iconTitleCell.setTitle(ss)
        } else {
            // When the bold text is not found, the exception is only logged, never thrown. It
            // names both resource entries so the mismatched strings can be traced.
            val exception = Exception(
                "cannot find substring " + iconTitleCell.context.resources.getResourceEntryName(
                    boldTextResource
                ) + " for " + iconTitleCell.context.resources.getResourceEntryName(
                    fullTextResource
                )
            )
            Crashlytics.logException(exception)
            // Falls back to the unformatted full text, so the cell still shows a title.
            iconTitleCell.setTitle(fullText)
        }
    }

    @SuppressWarnings("deprecation")
    @JvmStatic
    @BindingAdapter("itcSubtitleSrc")
    fun setItcSubtitleSrc(iconTitleCell: IconTitleCell, @StringRes textRsc: Int?) {
        iconTitleCell.setSubtitle(textRsc)
    }

    @SuppressWarnings("deprecation")
    @JvmStatic
    @BindingAdapter("itcSubtitleColor")
    fun setItcSubtitleColor(iconTitleCell: IconTitleCell, colorRsc: ColorStateList?) {
        iconTitleCell.setSubtitleColor(colorRsc)
    }

    @JvmStatic
    @BindingAdapter("itcSubtitleVisibility")
    fun setItcSubtitleVisibility(iconTitleCell: IconTitleCell, visible: Boolean?) {
        // Passes a possibly null Boolean through; how null is handled is up to setSubtitleVisible.
        iconTitleCell.setSubtitleVisible(visible)
    }

    @SuppressWarnings("deprecation")
    @JvmStatic
    @BindingAdapter("itcIconRightSrc")
    fun setItcIconRightSrc(iconTitleCell: IconTitleCell, @DrawableRes iconRsc: Int?) {
        iconTitleCell.setIconRight(iconRsc)
    }

    @JvmStatic
    @BindingAdapter("itcIsIconRightVisible")
    fun setItcHasIconRight(iconTitleCell: IconTitleCell, isIconRightVisible: Boolean?) {
        iconTitleCell.setIconRightVisible(isIconRightVisible)
    }

    /**
     *  Illustration Description
     */

    @JvmStatic
    @BindingAdapter("idImageSrc")
    fun setIdImg(illustrationDescription: IllustrationDescription, @DrawableRes img: Int?) {
        illustrationDescription.setImageSrc(img)
    }

    @JvmStatic
    @BindingAdapter("idTextSrc")
    fun setIdTextSrc(illustrationDescription: IllustrationDescription, @StringRes text: Int?) {
        illustrationDescription.setText(text)
    }

    @JvmStatic
    @BindingAdapter("idTitleSrc")
    fun setIdTitleSrc(illustrationDescription: IllustrationDescription, @StringRes text: Int?) {
        illustrationDescription.setTitle(text)
    }

    @JvmStatic
    @BindingAdapter("idTextBoldSrc")
    fun setIdTextBoldSrc(illustrationDescription: IllustrationDescription, @StringRes text: Int?) {
        illustrationDescription.setTextBold(text)
    }

    @JvmStatic
    @BindingAdapter("idBtnPrimaryTextSrc")
    fun setIdBtnPrimaryTextSrc(illustrationDescription: IllustrationDescription, @StringRes text: Int?) {
        illustrationDescription.setTextBtnPrimary(text)
    }

    @JvmStatic
    @BindingAdapter("idBtnPrimaryListener")
    fun onIllustrationDescriptionBtnPrimaryClick(illustrationDescription: IllustrationDescription, action: () -> Unit) {
        // A lambda-typed attribute lets a layout bind a lambda or method reference as the button's
        // action.
        illustrationDescription.setBtnPrimaryListener(action)
    }

    @JvmStatic
    @BindingAdapter("idBtnSecondaryTextSrc")
    fun setIdBtnSecondaryTextSrc(illustrationDescription: IllustrationDescription, @StringRes text: Int?) {
        illustrationDescription.setTextBtnSecondary(text)
    }

    @JvmStatic
    @BindingAdapter("idBtnSecondaryListener")
    fun onIllustrationDescriptionBtnClick(illustrationDescription: IllustrationDescription, action: () -> Unit) {
        illustrationDescription.setBtnSecondaryListener(action)
    }

    /**
     * Same attribute as the Int overload above; data binding routes a String expression here, so
     * already resolved text can be bound directly.
     */
    @JvmStatic
    @BindingAdapter("idBtnPrimaryTextSrc")
    fun setIdBtnPrimaryTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTextBtnPrimary(text)
    }

    @JvmStatic
    @BindingAdapter("idBtnSecondaryTextSrc")
    fun setIdBtnSecondaryTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTextBtnSecondary(text)
    }

    @JvmStatic
    @BindingAdapter("idTextSrc")
    fun setIdTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setText(text)
    }

    @JvmStatic
    @BindingAdapter("idTitleSrc")
    fun setIdTitleSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTitle(text)
    }

    @JvmStatic
    @BindingAdapter("idTextBoldSrc")
    fun setIdTextBoldSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTextBold(text)
    }

    /**
     *
     *    Title Cell
     *
     */

    @SuppressWarnings("deprecation")
    @JvmStatic
    @BindingAdapter("tcTitleSrc")
    fun setTcTitleSrc(titleCell: TitleCell, text: String?) {
        titleCell.setTitle(text)
    }

    /**
     * Constraint Layout Cell
     */
    @JvmStatic
    @BindingAdapter("setCellListener")
    fun onConstraintCellClick(constraintLayoutCell: ConstraintLayoutCell, action: () -> Unit) {
        // Registers the bound action as the click handler for the whole cell.
        constraintLayoutCell.setCellListener(action)
    }

    /**
     *
     *    Title Switch Cell
     *
     */

    @JvmStatic
    @BindingAdapter("tscChecked")
    fun tscChecked(titleWeldeVia: TitleWeldeVia, checked: Boolean) {
        // checked is a non-nullable Boolean here, unlike the nullable parameters of the other
        // adapters.
        titleWeldeVia.setSwitchChecked(checked)
    }

    @JvmStatic
    @BindingAdapter("tscOnCheckedChanged")
    fun tscOnCheckedChanged(titleWeldeVia: TitleWeldeVia, listener: CompoundButton.OnCheckedChangeListener) {
        titleWeldeVia.setSwitchOnCheckedChangedListener(listener)
    }
}
