/*
 * Binds a BigSquareImageTwoButtonsViewModel to a template view that shows a large square image, a
 * title and content cell, a two-button row and a toolbar. initViews stores the template's data
 * binding cast to the generated binding class, so setViewModel only works after initViews has run.
 * setViewModel subscribes to the model's image stream, shows either the image or a loading spinner
 * depending on whether the model already has an image, and passes each child cell its own view
 * model.
 */
package com.lorvivik.protect.templates.v2.bigsquareimagetwobuttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.BigSquareImageTwoButtonsBinding
import app.library.MultiActionConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BigSquareImageTwoButtons : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
            super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.big_square_image_two_buttons
    }

    override fun getStyleable(): IntArray {
        return R.styleable.BigSquareImageTwoButtons
    }

    /**
     * Set only in initViews; reading it earlier throws, because it is lateinit.
     */
    private lateinit var bigSquareImageTwoButtonsBinding: BigSquareImageTwoButtonsBinding

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast throws if the inflated layout does not produce this binding type, so getLayout
        // must keep returning the matching layout.
        bigSquareImageTwoButtonsBinding = dataBinding as BigSquareImageTwoButtonsBinding
    }

    fun setViewModel(viewModel: BigSquareImageTwoButtonsViewModel) {
        // Each call adds one more subscription to disposable. Work is subscribed on a new thread,
        // but items reach MultiActionConsumer on the main thread. The BehaviorSubject also replays
        // an image emitted before this call.
        disposable.add(
            viewModel.bigSquareImageEvent.subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(MultiActionConsumer(this))
        )

        // A null image means the image is still loading, so the spinner is shown and the image is
        // hidden. INVISIBLE rather than GONE keeps each view's space in the layout.
        viewModel.bigSquareImage?.let {
            bigSquareImageTwoButtonsBinding.bigSquareImage.visibility = View.VISIBLE
            setImageInImageView(bigSquareImageTwoButtonsBinding.bigSquareImage, it)
            bigSquareImageTwoButtonsBinding.circularLoadingCell.visibility = View.INVISIBLE
        } ?: run {
            bigSquareImageTwoButtonsBinding.bigSquareImage.visibility = View.INVISIBLE
            bigSquareImageTwoButtonsBinding.circularLoadingCell.visibility = View.VISIBLE
        }

        viewModel.bigSquareImage?.let {
            setImageInImageView(bigSquareImageTwoButtonsBinding.bigSquareImage, it)
            bigSquareImageTwoButtonsBinding.circularLoadingCell.visibility = View.INVISIBLE
        }

        bigSquareImageTwoButtonsBinding.titleContent.setViewModel(viewModel.titleContentCell)
        bigSquareImageTwoButtonsBinding.twoButtonsRowCell.setViewModel(viewModel.twoButtons)
        bigSquareImageTwoButtonsBinding.toolbar.setViewModel(viewModel.toolbar)
    }

    companion object {
        const val defaultValue = 0
    }

}
