/*
 * Binds a small-header screen template to a SmallHeaderContainerViewModel, and initViews must
 * first assign the lateinit binding. setViewModel subscribes the model's childView and isLoading
 * streams, each to a SmallHeaderContainerConsumer that holds this container, and adds both
 * subscriptions to the base class's disposable. It then fills the toolbar, header image, subtitle
 * and primary button directly.
 */
package com.lorvivik.protect.templates.v2.smallheadercontainer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.SmallHeaderContainerBinding
import ui.smallheadercontainer.SmallHeaderContainerConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SmallHeaderContainer : AbstractConstraintLayoutTemplate {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    companion object {
        const val initialValue = 0
    }

    override fun getLayout(): Int {
        return R.layout.small_header_container
    }

    override fun getStyleable(): IntArray {
        return R.styleable.SmallHeaderContainer
    }

    lateinit var smallHeaderBinding: SmallHeaderContainerBinding

    override fun initViews(stylesAttributes: TypedArray) {
        smallHeaderBinding = dataBinding as SmallHeaderContainerBinding

    }

    /**
     * Both streams are subscribed on a new thread but delivered on the Android main thread, so the
     * consumer can touch views. Because both are BehaviorSubjects, a value pushed before this call
     * still arrives.
     */
    fun setViewModel(vm: SmallHeaderContainerViewModel) {
        // Mode 0 handles child view updates, mode 1 the loading state
        disposable.add(vm.childView
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SmallHeaderContainerConsumer(this, 0))
        )

        disposable.add(vm.isLoading
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SmallHeaderContainerConsumer(this, 1))
        )

        smallHeaderBinding.smallHeaderContainerToolbar.setViewModel(vm.toolbar)
        setHeaderBackground(vm.headerBackground)
        // A null or 0 subtitle leaves the text as the layout defines it rather than clearing it.
        vm.subTitle?.let {
            if (it != 0) {
                smallHeaderBinding.subTitle.setText(it)
            }
        }
        smallHeaderBinding.primaryButton.setViewModel(vm.primaryButton)
    }


    @SuppressLint("CheckResult")
    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        // The image view is never hidden here; a null or 0 id only skips the Glide load.
        if (imageRsc != null && imageRsc != 0) {
            val options = RequestOptions()
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)


            Glide.with(context)
                .load(imageRsc)
                .apply(options)
                .into(smallHeaderBinding.illustration)
        }
    }


}
