/*
 * Shows a title and a changeable description fed by a DescriptionCellViewModel. The description
 * arrives either as formatted text or as a string resource, each through its own BehaviorSubject.
 * setViewModel paints the cached values at once. The subscriptions then repaint on the main thread
 * and copy each new value back into the view model's cache fields.
 */
package com.lorvivik.protect.components.cell.description

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.DescriptionCellBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Une cellule qui affiche une simple description
 */
class DescriptionCell : AbstractConstraintLayoutComponent {
    lateinit var descriptionCellBinding: DescriptionCellBinding
    override fun getLayout(): Int = R.layout.description_cell
    override fun getStyleable(): IntArray = R.styleable.DescriptionCell
    override fun initViews(stylesAttributes: TypedArray) {
        // setViewModel reads this lateinit binding, so initViews must run first or access throws.
        descriptionCellBinding = dataBinding as DescriptionCellBinding
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    /**
     * Configure la description et le titre avec le viewmodel
     */
    fun setViewModel(viewModel: DescriptionCellViewModel?) {
        // A null view model leaves the cell untouched.
        viewModel?.let {
            disposable.add(
                viewModel.description.subscribeOn(Schedulers.newThread()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { description ->
                    viewModel.descriptionSrc = description
                    setTextInTextView(descriptionCellBinding.dcDescription, description)
                }
            )
            disposable.add(
                viewModel.descriptionRes.subscribeOn(Schedulers.newThread()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { descriptionRes ->
                    viewModel.descriptionResource = descriptionRes
                    setTextRsc(descriptionRes, descriptionCellBinding.dcDescription)
                }
            )

            // The cached values are applied synchronously because the subscriptions above deliver
            // later, through the main-thread scheduler. For example, with a view model built from
            // resource id X, descriptionSrc is null and descriptionResource is X. X is shown now
            // and shown again when the subject replays X.
            setTextInTextView(descriptionCellBinding.dcDescription, viewModel.descriptionSrc)
            setTextRsc(viewModel.descriptionResource, descriptionCellBinding.dcDescription)
            setTextRsc(viewModel.titleSrc, descriptionCellBinding.dcTitle)
            setViewVisible(viewModel.isTitleVisible, descriptionCellBinding.dcTitle)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
