/*
 * Renders a single text view whose content and style come from a SimpleTextCellViewModel.
 * setViewModel first subscribes to the view model's text and textStyle subjects, then directly
 * applies the resource text, formatted text, drawable text, the appearance for vm.state and a
 * gravity. Subscriptions run on a new thread and deliver on the Android main thread, so their
 * values arrive after setViewModel returns and override what it set directly. The mapping from
 * Style to a text appearance is written out twice and both copies must be kept in step.
 */
package com.lorvivik.protect.components.cell.simpletext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.SimpleTextCellBinding
import com.lorvivik.protect.components.helper.formatter.DrawableStringFormats
import com.lorvivik.protect.components.helper.formatter.StringResWithLeftDrawableFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SimpleTextCell : AbstractConstraintLayoutComponent {

    companion object {
       const val defaultValue = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int = R.layout.simple_text_cell
    override fun getStyleable(): IntArray = R.styleable.SimpleTextCell

    lateinit var simpleTextCellBinding: SimpleTextCellBinding
    override fun initViews(stylesAttributes: TypedArray) {
        simpleTextCellBinding = dataBinding as SimpleTextCellBinding
    }

    // Only string resources with a left drawable are rendered; other formats are ignored.
    fun setTextInTextView(textView: TextView, stringWithDrawable: DrawableStringFormats?) {
        if (stringWithDrawable is DrawableStringFormats.StringResWithLeftDrawable) {
            textView.setText(
                StringResWithLeftDrawableFormatter(
                    stringWithDrawable.stringRes,
                    stringWithDrawable.drawableRes
                ).getText(textView),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    fun setViewModel(vm: SimpleTextCellViewModel) {
        // Each call adds two subscriptions to the shared disposable; because text is a
        // BehaviorSubject, its latest value is replayed, so text pushed before binding still
        // appears.
        disposable.add(
            vm.text.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                simpleTextCellBinding.stcTextView.setTextInTextView(it)
            }
        )
        disposable.add(
            vm.textStyle.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Same Style-to-appearance table as below, used for styles pushed after binding.
                setTextStyle(
                    when (it) {
                        Style.INFORMATION_CENTER -> R.style.TextStyles_TextPrimary
                        Style.BOLD_INFORMATION_CENTER -> R.style.TextStyles_H3Primary
                        Style.DESCRIPTION_CENTER -> R.style.TextStyles_DescriptionCell
                        Style.TITLE_CENTER -> R.style.TextStyles_TitlePagePrimary
                        Style.TITLE_BOLD_CENTER -> R.style.TextStyles_H3SlateGrey
                        Style.TITLE_SECTION -> R.style.TextStyles_TitleSection
                        Style.TEXT_START -> R.style.TextStyles_LabelCell
                        Style.WARNING_CENTER -> R.style.TextStyles_WarningMessage
                    },
                    simpleTextCellBinding.stcTextView
                )
            }
        )

        // The three text sources are applied in turn, so a later one that sets text overwrites an
        // earlier one; the drawable step leaves the view untouched for any format other than
        // StringResWithLeftDrawable.
        setTextRsc(vm.textSrc, simpleTextCellBinding.stcTextView)

        simpleTextCellBinding.stcTextView.setTextInTextView(vm.textWithFormats)

        setTextInTextView(simpleTextCellBinding.stcTextView, vm.textWithDrawable)

        // Example: TEXT_START selects TextStyles_LabelCell here and Gravity.START below.
        setTextStyle(
            when (vm.state) {
                Style.INFORMATION_CENTER -> R.style.TextStyles_TextPrimary
                Style.BOLD_INFORMATION_CENTER -> R.style.TextStyles_H3Primary
                Style.DESCRIPTION_CENTER -> R.style.TextStyles_DescriptionCell
                Style.TITLE_CENTER -> R.style.TextStyles_TitlePagePrimary
                Style.TITLE_BOLD_CENTER -> R.style.TextStyles_H3SlateGrey
                Style.TITLE_SECTION -> R.style.TextStyles_TitleSection
                Style.TEXT_START -> R.style.TextStyles_LabelCell
                Style.WARNING_CENTER -> R.style.TextStyles_WarningMessage
            },
            simpleTextCellBinding.stcTextView
        )

        // Gravity follows only vm.state, so a style emitted later through textStyle changes the
        // appearance but not the alignment.
        simpleTextCellBinding.stcTextView.gravity = when (vm.state) {
            Style.INFORMATION_CENTER, Style.DESCRIPTION_CENTER, Style.TITLE_CENTER, Style.TITLE_BOLD_CENTER, Style.BOLD_INFORMATION_CENTER, Style.WARNING_CENTER -> Gravity.CENTER
            Style.TITLE_SECTION, Style.TEXT_START -> Gravity.START
        }
    }

    /**
     * Every when over Style is used as a value and must be exhaustive, so adding a constant needs
     * a branch in each of the three.
     */
    enum class Style {
        TITLE_SECTION, TITLE_CENTER, TITLE_BOLD_CENTER, TEXT_START, DESCRIPTION_CENTER, BOLD_INFORMATION_CENTER, INFORMATION_CENTER, WARNING_CENTER
    }
}
