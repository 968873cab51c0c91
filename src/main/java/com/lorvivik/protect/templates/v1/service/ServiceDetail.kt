/*
 * Drives a service detail screen whose layout has a recycler view, a progress indicator, and
 * primary and secondary buttons, where the primary button can be swapped for a loader. initViews
 * stores the binding and then applies four styleable attributes, the text and visibility of each
 * button, through the same public setters that callers use later. XML attributes and code calls
 * therefore follow the same rules. The list is filled either from cell view models spaced by a
 * margin decoration or from a ready-made adapter. Every setter reads binding, so each one must run
 * after initViews.
 */
package com.lorvivik.protect.templates.v1.service

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.ServiceDetailBinding
import com.lorvivik.protect.templates.helper.MarginItemDecoration

class ServiceDetail : AbstractConstraintLayoutTemplate {

    companion object {
        /**
         * Means "no resource". getResourceId returns it when a text attribute is absent, and the
         * text setters then skip the update.
         */
        const val defaultValue: Int = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    private lateinit var binding: ServiceDetailBinding

    override fun getLayout(): Int {
        return R.layout.service_detail
    }

    override fun getStyleable(): IntArray {
        return R.styleable.ServiceDetail
    }

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as ServiceDetailBinding

        setTextBtnPrimary(
            stylesAttributes.getResourceId(
                R.styleable.ServiceDetail_sdBtnPrimaryTextSrc,
                defaultValue
            )
        )

        // Visibility attributes default to true, so a button whose attribute is absent stays
        // shown.
        setBtnPrimaryVisible(
            stylesAttributes.getBoolean(
                R.styleable.ServiceDetail_sdBtnPrimaryVisible,
                true
            )
        )

        setTextBtnSecondary(
            stylesAttributes.getResourceId(
                R.styleable.ServiceDetail_sdBtnSecondaryTextSrc,
                defaultValue
            )
        )

        setBtnSecondaryVisible(
            stylesAttributes.getBoolean(
                R.styleable.ServiceDetail_sdBtnSecondaryVisible,
                true
            )
        )
    }

    /**
     * Both flags follow the argument, so a disabled primary button is also marked non-clickable.
     */
    fun setBtnPrimaryEnabled(isEnabled: Boolean) {
        binding.serviceDetailPrimaryBtn.isEnabled = isEnabled
        binding.serviceDetailPrimaryBtn.isClickable = isEnabled
    }

    fun setBtnPrimaryListener(action: () -> Unit) {
        binding.serviceDetailPrimaryBtn.setOnClickListener { action() }
    }

    /**
     * Shows either the loader or the button. Hiding the loader makes the button visible again,
     * even after an earlier setBtnPrimaryVisible(false).
     */
    fun setBtnPrimaryLoaderVisible(isVisible: Boolean) {
        binding.serviceDetailPrimaryBtnLoader.visibility = if (isVisible) VISIBLE else GONE
        binding.serviceDetailPrimaryBtn.visibility = if (isVisible) GONE else VISIBLE
    }

    fun setBtnPrimaryVisible(isVisible: Boolean) {
        binding.serviceDetailPrimaryBtn.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setBtnSecondaryListener(action: () -> Unit) {
        binding.serviceDetailSecondaryBtn.setOnClickListener { action() }
    }

    fun setBtnSecondaryVisible(isVisible: Boolean) {
        binding.serviceDetailSecondaryBtn.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setCellListAdapter(cellVMList: List<AbstractCellViewModel>?) {
        // The spacing between cells comes from the galtalor_size20 dimension, which getDimension
        // returns in pixels as a float and toInt truncates.
        super.setComponentListAdapter(
            binding.serviceDetailRecyclerView, cellVMList, MarginItemDecoration(
                resources.getDimension(R.dimen.galtalor_size20).toInt()
            )
        )
    }

    /**
     * Each call installs a new vertical LinearLayoutManager, sets the adapter, and then asks the
     * adapter to rebind all of its items.
     */
    fun setListAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.serviceDetailRecyclerView.layoutManager =
            LinearLayoutManager(binding.serviceDetailRecyclerView.context)
        binding.serviceDetailRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun setProgressVisible(isVisible: Boolean) {
        binding.serviceDetailProgress.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * A null id or defaultValue is ignored and the current text is kept. For example, a missing
     * sdBtnPrimaryTextSrc attribute yields 0 and leaves the layout's text unchanged. Any other id
     * is resolved through the application context.
     */
    fun setTextBtnPrimary(@StringRes textSrc: Int?) {
        textSrc?.takeIf {
            it != defaultValue
        }?.let {
            binding.serviceDetailPrimaryBtn.text = context.applicationContext.getString(it)
        }
    }

    fun setTextBtnSecondary(@StringRes textSrc: Int?) {
        textSrc?.takeIf {
            it != defaultValue
        }?.let {
            binding.serviceDetailSecondaryBtn.text = context.applicationContext.getString(it)
        }
    }
}
