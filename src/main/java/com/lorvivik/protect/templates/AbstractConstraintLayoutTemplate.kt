/*
 * A base ConstraintLayout for templates that inflate a data-bound layout into themselves, read
 * optional XML styled attributes, then fill their child views. The constructors that take an
 * AttributeSet call init. It inflates getLayout() with this view as parent, flushes pending
 * bindings, then passes attributes obtained for getStyleable() to initViews before recycling them.
 * The one-argument constructor skips init, so dataBinding stays unset until something calls init.
 * Helper methods put component view-model lists into a RecyclerView and send each IconFormats
 * variant to an ImageView.
 */
package com.lorvivik.protect.templates

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.common.ComponentVMItemAdapter
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subclasses supply the layout and styleable. They also get a CompositeDisposable that is cleared
 * on detach.
 */
abstract class AbstractConstraintLayoutTemplate : ConstraintLayout {

    /**
     * This must be a data-binding layout, because init inflates it through
     * DataBindingUtil.inflate.
     */
    abstract fun getLayout(): Int
    /**
     * Returning null skips initViews entirely, even when the XML gives attributes.
     */
    abstract fun getStyleable(): IntArray?
    lateinit var dataBinding: ViewDataBinding
    val disposable = CompositeDisposable()

    /**
     * Only init calls this. The TypedArray is recycled right after it returns, so it must not be
     * kept.
     */
    abstract fun initViews(stylesAttributes: TypedArray)

    /**
     * This does not call init. Nothing is inflated, and reading dataBinding throws
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, styleAttributeSetId: Int) : super(
        context,
        attrs,
        styleAttributeSetId
    ) {
        init(attrs)
    }

    /**
     * Each call adds another decoration, and the RecyclerView keeps all the ones added before.
     */
    open fun addRecyclerItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun init(attrs: AttributeSet? = null) {
        // Passing true attaches the inflated root as a child of this template.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), this, true)
        // Bindings run right away instead of on the next frame, so they are applied before
        // initViews runs.
        dataBinding.executePendingBindings()
        attrs?.also { attributeSet ->
            getStyleable()?.also { styles ->
                val styledAttributes = context.obtainStyledAttributes(attributeSet, styles, 0, 0)
                initViews(styledAttributes)
                styledAttributes.recycle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing disposes current subscriptions but keeps the composite usable after a reattach.
        disposable.clear()
    }

    open fun setComponentListAdapter(
            recyclerView: RecyclerView,
            componentVMList: List<AbstractComponentViewModel>?) =
            setComponentListAdapter(recyclerView, componentVMList, null, false)

    open fun setComponentListAdapter(
            recyclerView: RecyclerView,
            componentVMList: List<AbstractComponentViewModel>?,
            itemDecoration: RecyclerView.ItemDecoration?) =
            setComponentListAdapter(recyclerView, componentVMList, itemDecoration, false)

    /**
     * A null list leaves the RecyclerView untouched. nbColumns 1 gives a LinearLayoutManager, and
     * any other value, for example 3, gives a GridLayoutManager with 3 spans; values below 1 make
     * GridLayoutManager throw. The two shorter overloads pass false for nested scrolling and keep
     * 1 column.
     */
    open fun setComponentListAdapter(
            recyclerView: RecyclerView,
            componentVMList: List<AbstractComponentViewModel>?,
            itemDecoration: RecyclerView.ItemDecoration?,
            nestedScrollEnabled: Boolean = false,
            nbColumns: Int = 1) {
        componentVMList?.let { vmList ->
            val adapter = ComponentVMItemAdapter(vmList)
            recyclerView.layoutManager =
                    when (nbColumns) {
                        1 -> LinearLayoutManager(recyclerView.context)
                        else -> GridLayoutManager(recyclerView.context, nbColumns)
                    }
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = nestedScrollEnabled
            // The decoration is added, not swapped in, so decorations from earlier calls stay on
            // the view.
            itemDecoration?.let { recyclerView.addItemDecoration(it) }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Null formats leave the image as it is. ImageUrl loads the URL with a generated text badge as
     * its placeholder, StringPlaceholder shows that same badge directly, DrawableSimple goes
     * through setImageSrc, and ImageBitmap sets the bitmap.
     */
    open fun setImageInImageView(imageView: ImageView, iconFormats: IconFormats?) {
        iconFormats?.also {
            when (iconFormats) {
                is IconFormats.DrawableSimple -> setImageSrc(iconFormats.drawable, imageView)
                is IconFormats.ImageUrl -> imageView.loadImageUrl(iconFormats.url,
                        placeholder = imageView.context.generateBadge(
                                iconFormats.namePlaceHolder,
                                iconFormats.backgroundColor,
                                iconFormats.textColor))
                is IconFormats.StringPlaceholder -> {
                    setImageSrc(
                            imageView.context.generateBadge(
                                    iconFormats.namePlaceHolder,
                                    iconFormats.backgroundColor,
                                    iconFormats.textColor),
                            imageView)
                }
                is IconFormats.ImageBitmap -> imageView.setImageBitmap(iconFormats.imageBitmap)
            }
        }
    }

    /**
     * If either argument is null, the current image stays.
     */
    open fun setImageSrc(drawable: Drawable?, imageView: ImageView?) {
        if (drawable != null && imageView != null) {
            imageView.setImageDrawable(drawable)
        }
    }

    open fun setImageSrc(@DrawableRes imageRsc: Int?, imageView: ImageView?) {
        // A null or 0 id is ignored, because getDrawable would throw for resource 0. The drawable
        // is resolved with the template's context, not the ImageView's.
        imageRsc?.takeIf { it != 0 }?.also {
            imageView?.let { imgView ->
                imgView.setImageDrawable(ContextCompat.getDrawable(context, it))
            }
        }
    }
}
