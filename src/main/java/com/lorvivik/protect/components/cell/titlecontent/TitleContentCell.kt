/*
 * Binds a TitleContentCellViewModel to a title view and an optional content view, accepting either
 * string resources or formatted text. setViewModel first subscribes to the view model's four
 * subjects. Each emission is written back into the view model and updates the matching view on the
 * main thread. After subscribing, it applies the values already stored in the view model
 * synchronously.
 */
package com.lorvivik.protect.components.cell.titlecontent

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TitleContentCellBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Cell showing a title and an optional content.
 */
open class TitleContentCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context,
        attrs,
        attributeSetId)

    lateinit var titleContentCellBinding: TitleContentCellBinding
    override fun getStyleable(): IntArray {
        return R.styleable.TitleContentCell
    }

    override fun getLayout(): Int {
        return R.layout.title_content_cell
    }

    override fun initViews(stylesAttributes: TypedArray) {
        titleContentCellBinding = dataBinding as TitleContentCellBinding
    }

    fun setViewModel(vm: TitleContentCellViewModel) {

        // Subscriptions go into the inherited disposable, and each call adds four more without
        // removing earlier ones. With subscribeOn and observeOn, even a value that a
        // BehaviorSubject replays on subscribe arrives in a later main-thread pass, after the
        // synchronous block below has run.
        disposable.add(
            vm.getTitleRes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { titleRes ->
                    vm.title = titleRes
                    setTextRsc(titleRes, titleContentCellBinding.tcTitle)
                })

        disposable.add(
            vm.getTitleFormats()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { titleFormats ->
                    vm.titleWithFormats = titleFormats
                    titleContentCellBinding.tcTitle.setTextInTextView(titleFormats)
                })

        disposable.add(
            vm.getContentRes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contentRes ->
                    vm.content = contentRes
                    // Any emitted content makes the content view visible, undoing the GONE set
                    // below for a view model built without content.
                    titleContentCellBinding.tcContent.visibility = View.VISIBLE
                    setTextRsc(contentRes, titleContentCellBinding.tcContent)
                })

        disposable.add(
            vm.getContentFormats()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contentFormats ->
                    vm.contentWithFormats = contentFormats
                    titleContentCellBinding.tcContent.visibility = View.VISIBLE
                    titleContentCellBinding.tcContent.setTextInTextView(contentFormats)
                })

        vm.run {
            setTextRsc(title, titleContentCellBinding.tcTitle)
            // Content is hidden only when there is neither a resource nor formats. A view model
            // built with just a title resource has content == null and contentWithFormats == null,
            // so the view becomes GONE.
            if (content == null && contentWithFormats == null) {
                titleContentCellBinding.tcContent.visibility = View.GONE
            } else {
                titleContentCellBinding.tcContent.visibility = View.VISIBLE
            }
            setTextRsc(content, titleContentCellBinding.tcContent)
        }
        // Formatted text is written after the resource text, so when a view model holds both, the
        // formatted value is applied last.
        titleContentCellBinding.tcTitle.setTextInTextView(vm.titleWithFormats)
        titleContentCellBinding.tcContent.setTextInTextView(vm.contentWithFormats)
    }

    companion object {
        const val defaultValue = 0
    }
}
