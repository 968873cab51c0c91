/*
 * Renders a title and subtitle row with an optional right icon and chevron from a
 * TitleCellViewModel. The base component inflates the layout from getLayout, and initViews keeps
 * its binding as TitleCellBinding, which setViewModel needs. setViewModel subscribes to the
 * model's subjects so later emissions update the views on the main thread. It also applies the
 * model's current plain fields right away, and writes each emitted text or resource id back into
 * the model.
 */
package com.lorvivik.protect.components.cell.title

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TitleCellBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TitleCell : AbstractConstraintLayoutComponent {

    override fun getLayout(): Int = R.layout.title_cell

    override fun getStyleable(): IntArray {
        return R.styleable.TitleCell
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException,
     * so setViewModel must run after initViews.
     */
    lateinit var titleCellBinding: TitleCellBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attrsSetId: Int
    ) : super(context, attrs, attrsSetId)

    override fun initViews(stylesAttributes: TypedArray) {
        titleCellBinding = dataBinding as TitleCellBinding
    }

    fun setViewModel(vm: TitleCellViewModel?) {
        // A null model leaves the views unchanged and adds no subscriptions.
        if (vm == null) return
        // Each subscription is added to the inherited disposable, so disposing that container
        // stops all six. Subscription happens on a new thread, but every emission is delivered on
        // the main thread because the callbacks touch views.
        disposable.apply {
            add(
                vm.title.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { title ->
                        vm.titleSrc = title
                        setTextInTextView(titleCellBinding.tcTitle, title)
                    }
            )

            add(vm.subtitle.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { subtitle ->
                    vm.subtitleSrc = subtitle
                    setTextInTextView(titleCellBinding.tcSubtitle, subtitle)
                })

            add(vm.titleRes.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { titleRes ->
                    vm.titleResource = titleRes
                    setTextRsc(titleRes, titleCellBinding.tcTitle)
                })
            add(vm.subtitleRes.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { subtitleRes ->
                    vm.subtitleResource = subtitleRes
                    setTextRsc(subtitleRes, titleCellBinding.tcSubtitle)
                })
            add(vm.isIconRightVisible.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isVisible ->
                    setViewVisible(isVisible, titleCellBinding.tcIconRight)
                })

            add(vm.isChevronVisible.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isVisible ->
                    setViewVisible(isVisible, titleCellBinding.tcChevron)
                })
        }
        // These synchronous calls run before any emission that observeOn queues for the main
        // thread. The cached fields set the first state, and values replayed by the
        // BehaviorSubjects are applied after it.
        setTcBackgroundColor((vm.backgroundColor))
        setTextInTextView(titleCellBinding.tcTitle, vm.titleSrc)
        setTextInTextView(titleCellBinding.tcSubtitle, vm.subtitleSrc)
        setTextRsc(vm.titleResource, titleCellBinding.tcTitle)
        setTextRsc(vm.subtitleResource, titleCellBinding.tcSubtitle)
        setViewVisible(vm.isSubtitleVisible, titleCellBinding.tcSubtitle)

        setImageSrc(vm.iconRight, titleCellBinding.tcIconRight)
        setTintableImageTint(vm.iconRightTint, titleCellBinding.tcIconRight)
        setTintableImageTint(vm.chevronTint, titleCellBinding.tcChevron)
        // Bold text uses the H3 style and other text uses the regular style. For example,
        // isTitleBold = true gives R.style.TextStyles_H3SlateGrey, and the subtitle follows the
        // same rule through isSubtitleBold.
        val titleStyleRes = if (vm.isTitleBold) {
            R.style.TextStyles_H3SlateGrey
        } else {
            R.style.TextStyles_TextSlateGrey
        }
        setTextStyle(titleStyleRes, titleCellBinding.tcTitle)
        val subtitleStyleRes = if (vm.isSubtitleBold) {
            R.style.TextStyles_H3SlateGrey
        } else {
            R.style.TextStyles_TextSlateGrey
        }
        setTextStyle(subtitleStyleRes, titleCellBinding.tcSubtitle)

        // With no action, setCellClickListener is not called, so nothing here changes the view's
        // listener.
        vm.onClickAction?.let {
            setCellClickListener(it)
        }


    }

    /**
     * Despite the parameter name, the value is a drawable resource id, loaded with
     * ContextCompat.getDrawable and set as the whole cell's background.
     */
    private fun setTcBackgroundColor(@DrawableRes backgroundColorRes: Int) {
        titleCellBinding.titleCell.background = context.let {
            ContextCompat.getDrawable(
                context,
                backgroundColorRes
            )
        }
    }
}
