/*
 * Shows a ViewPager of pages driven by a ContentPagerViewModel. setViewModel gives the toolbar and
 * primary button their own view models. It attaches the adapter and tab layout to the pager and
 * reports each selected page back through selectedPagePosition. It also subscribes to
 * buttonVisible, isLoading and pages on the main thread. The three subscriptions go into the
 * inherited disposable, so they end together with it.
 */
package com.lorvivik.protect.templates.v2.contentpager

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.contentpager.ContentPagerConsumer
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.IllustrationContentPagerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Template of swiped pages, each an illustration with a title and a text, with a toolbar, the
 * page dots and a button that the view model shows (usually on the last page).
 */
class ContentPager : AbstractConstraintLayoutTemplate {

    /**
     * Created with the view and attached to the pager only in setViewModel; its pages arrive
     * through the pages stream.
     */
    val adapter = ContentPagerAdapter(context)

    val contentPagerBinding: IllustrationContentPagerBinding
        get() = dataBinding as IllustrationContentPagerBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.illustration_content_pager

    override fun getStyleable(): IntArray? = null

    override fun initViews(stylesAttributes: TypedArray) = Unit

    fun setViewModel(viewModel: ContentPagerViewModel?) {
        // A null view model leaves every view unbound and subscribes to nothing.
        if (viewModel == null) return
        contentPagerBinding.cpToolbar.setViewModel(viewModel.toolbar)
        contentPagerBinding.cpButton.setViewModel(viewModel.primaryButton)
        contentPagerBinding.cpViewPager.adapter = adapter
        contentPagerBinding.cpTabLayout.setupWithViewPager(contentPagerBinding.cpViewPager)
        contentPagerBinding.cpViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedPagePosition.onNext(position)
            }
        })
        // Each ContentPagerConsumer gets this view and an index (0, 1 or 2) telling which stream
        // it handles. Calling setViewModel again adds another page listener and three more
        // subscriptions.
        disposable.add(viewModel.buttonVisible.observeOn(AndroidSchedulers.mainThread()).subscribe(ContentPagerConsumer(this, 0)))
        disposable.add(viewModel.isLoading.observeOn(AndroidSchedulers.mainThread()).subscribe(ContentPagerConsumer(this, 1)))
        disposable.add(viewModel.pages.observeOn(AndroidSchedulers.mainThread()).subscribe(ContentPagerConsumer(this, 2)))
    }
}
