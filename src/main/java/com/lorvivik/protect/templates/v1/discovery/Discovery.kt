/*
 * A layout view for a discovery screen with a title, an image, a primary button and a list of
 * cells. initViews binds the inflated layout and reads the title, image and button-text resource
 * ids from the styled attributes, skipping each one that is unset. Callers then attach the click
 * action and the list. Like the setters, these use the lateinit binding and must follow initViews.
 */
package com.lorvivik.protect.templates.v1.discovery

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.DiscoveryV1Binding

class Discovery : AbstractConstraintLayoutTemplate {
    companion object {
        /**
         * 0 is the getResourceId default for a missing attribute and is never a valid resource id,
         * so the setters treat it as absent.
         */
        const val NO_RESOURCE = 0
    }

    lateinit var discoveryBinding: DiscoveryV1Binding

    @Suppress("SameParameterValue")
    constructor(context: Context) : super(context)
    @Suppress("SameParameterValue")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    @Suppress("SameParameterValue")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.discovery_v1
    }

    override fun getStyleable(): IntArray {
        return R.styleable.DiscoveryV1
    }

    override fun initViews(stylesAttributes: TypedArray) {
        discoveryBinding = dataBinding as DiscoveryV1Binding

        val titleId = stylesAttributes.getResourceId(R.styleable.DiscoveryV1_discV1TitleSrc, NO_RESOURCE)
        setTitle(titleId)

        val imageSrc = stylesAttributes.getResourceId(R.styleable.DiscoveryV1_discV1ImageSrc, NO_RESOURCE)
        setImageSrc(imageSrc)

        val textPrimaryBtnSrc = stylesAttributes.getResourceId(R.styleable.DiscoveryV1_discV1BtnPrimaryTextSrc, NO_RESOURCE)
        setTextBtnPrimary(textPrimaryBtnSrc)

    }

    /**
     * Loads the drawable through ContextCompat with the view's context; null or 0 leaves the image
     * as laid out.
     */
    private fun setImageSrc(@DrawableRes imageRsc: Int?) {
        imageRsc?.takeIf { it != NO_RESOURCE }?.let {
            discoveryBinding.discoveryImg.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }

    /**
     * Each call replaces the button's earlier listener; the lambda runs with no arguments on each
     * click.
     */
    fun setBtnPrimaryListener(action: () -> Unit) {
        discoveryBinding.discoveryButton.setOnClickListener { action() }
    }

    private fun setTextBtnPrimary(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            discoveryBinding.discoveryButton.text = context.applicationContext.getString(it)
        }
    }

    /**
     * Hands the cell view models and a vertical divider to the base helper for the recycler view;
     * a new DividerItemDecoration is built on every call.
     */
    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        super.setComponentListAdapter(
            discoveryBinding.discoveryRecyclerView,
            cellVMList,
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Resource form: null or 0 is ignored; otherwise the title is made visible and set through the
     * application context.
     */
    fun setTitle(@StringRes textSrc: Int?) {
        textSrc?.takeIf { it != NO_RESOURCE }?.let {
            discoveryBinding.discoveryTitle.visibility = View.VISIBLE
            discoveryBinding.discoveryTitle.text = context.applicationContext.getString(it)
        }

    }

    /**
     * String form: only null is ignored, so an empty string still makes the title visible with no
     * text.
     */
    fun setTitle(textSrc: String?) {
        textSrc?.let {
            discoveryBinding.discoveryTitle.visibility = View.VISIBLE
            discoveryBinding.discoveryTitle.text = textSrc
        }
    }
}
